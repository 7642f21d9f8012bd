package com.melreza.investigate.as.client;

import com.melreza.investigate.as.AnalysisSummaryService;
import com.melreza.investigate.as.server.AnalysisSummaryServiceHome;
import com.melreza.investigate.as.server.AnalysisSummaryServiceRemote;
import com.melreza.investigate.exception.SorcererException;

import java.rmi.RemoteException;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

/**
 * Example client: finds the service's home over IIOP (settings iiop.host, default this machine,
 * and iiop.port, default 3700), creates a session object, runs the call named by its arguments,
 * prints the answer or the SorcererException's message, and removes the session object.
 * Run it with -Dcom.sun.corba.ee.ORBUseDynamicStub=false so that the static stubs are used.
 */
public class AnalysisSummaryClient {

	private static final String USAGE = "usage: dc-meta | dc-data RID LABELS | df-meta | df-data RID LABELS | values RID MAX";

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println(USAGE);
			System.exit(2);
		}
		AnalysisSummaryServiceRemote service = findHome(System.getProperty("iiop.host", "localhost"),
			Integer.getInteger("iiop.port", 3700)).create();
		String answer;
		try {
			answer = call(service, args);
		} catch (SorcererException e) {
			answer = e.getMessage();
		} finally {
			service.remove();
		}
		System.out.println(answer);
	}

	/**
	 * Finds the home in the ORB's naming service, where the container binds it under the home
	 * interface's name.
	 */
	public static AnalysisSummaryServiceHome findHome(String host, int port) {
		ORB orb = ORB.init(new String[0], null);
		return (AnalysisSummaryServiceHome) PortableRemoteObject.narrow(orb.string_to_object(
			"corbaname:iiop:" + host + ":" + port + "#" + AnalysisSummaryServiceHome.class.getName()),
			AnalysisSummaryServiceHome.class);
	}

	private static String call(AnalysisSummaryService service, String[] args)
		throws RemoteException, SorcererException {
		switch (args[0]) {
			case "dc-meta":
				return service.getDataCollectionAnalysisMetaData();
			case "dc-data":
				return service.getDataCollectionAnalysisData(args[1], args[2]);
			case "df-meta":
				return service.getDataFieldAnalysisMetaData();
			case "df-data":
				return service.getDataFieldAnalysisData(args[1], args[2]);
			case "values":
				return service.getValidValueDetails(args[1], Integer.parseInt(args[2]));
			default:
				throw new IllegalArgumentException(USAGE);
		}
	}
}
