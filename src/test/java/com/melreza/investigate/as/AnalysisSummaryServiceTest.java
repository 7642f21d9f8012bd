/*
 * Tests the analysis summary service end to end. startServer runs the launcher in a separate JVM
 * on the test repository, waits for its deployment line, creates one session object through the
 * home and builds two views of it. Each data test loops over both views, so the same answers must
 * come through the remote component stub and through the business interface stub. The server,
 * home, session object and views are shared by every test, and stopServer ends the server once
 * they have all run.
 */
package com.melreza.investigate.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.melreza.investigate.as.client.AnalysisSummaryClient;
import com.melreza.investigate.as.server.AnalysisSummaryServiceHome;
import com.melreza.investigate.as.server.AnalysisSummaryServiceRemote;
import com.melreza.investigate.as.server._AnalysisSummaryServiceRemote_Stub;
import com.melreza.investigate.exception.SorcererException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import javax.rmi.CORBA.Stub;
import javax.rmi.PortableRemoteObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * The jobs of the service, run in embedded Payara (another JVM, started by the launcher on the
 * tests' repository) and called over IIOP through the project's static stubs.
 */
public class AnalysisSummaryServiceTest {

	/**
	 * Kept so that stopServer can destroy the server JVM.
	 */
	private static Process server;
	private static AnalysisSummaryServiceHome home;
	/**
	 * Created once in startServer and shared by the tests that use the remote view.
	 */
	private static AnalysisSummaryServiceRemote remote;
	/** Both views of one session object: the remote component and the business interface. */
	private static List<AnalysisSummaryService> views;

	@BeforeClass
	public static void startServer() throws Exception {
		// Standard error goes to target/server.log so that a failed start can be read there, while
		// standard output stays readable for the deployment line.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "@target/server.args",
			"stubs/EmbeddedPayaraLauncher.java", "src/test/resources/repository.sql")
			.redirectError(new File("target/server.log")).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
		String line;
		// The launcher prints a line containing "deployed" after deploying; if the process ends
		// first, readLine returns null and the loop stops.
		while ((line = out.readLine()) != null && !line.contains("deployed")) {
		}
		// A null line means the output ended before any deployment line appeared.
		assertTrue("server did not deploy, see target/server.log", line != null);
		home = AnalysisSummaryClient.findHome("localhost", 3700);
		remote = home.create();
		// the remote stub is an AnalysisSummaryService already, and narrow would hand it back as it
		// is: a plain CORBA reference to the same object is narrowed instead
		ObjectImpl reference = new ObjectImpl() {
			public String[] _ids() {
				return new String[0];
			}
		};
		// Sharing the stub's delegate makes the plain reference reach the same session object as
		// remote.
		reference._set_delegate(((Stub) remote)._get_delegate());
		// Index 0 is the remote component and index 1 the business view;
		// businessInterfaceViewIsTheProjectsStub relies on this order.
		views = Arrays.asList(remote,
			(AnalysisSummaryService) PortableRemoteObject.narrow(reference, AnalysisSummaryService.class));
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.destroy();
		// Waits for the server JVM to end before the test run finishes.
		server.waitFor();
	}

	@Test
	public void dataCollectionAnalysisMetaData() throws Exception {
		for (AnalysisSummaryService view : views) {
			assertEquals("RID\tNAME\tRECORD_COUNT\tFIELD_COUNT", view.getDataCollectionAnalysisMetaData());
		}
	}

	@Test
	public void dataCollectionAnalysisDataAnswersTheLabelsInTheirOrder() throws Exception {
		for (AnalysisSummaryService view : views) {
			// DC1 has NAME Sales, RECORD_COUNT 10 and FIELD_COUNT 2, answered in the order asked;
			// DC2 has no fields, so the left join with COUNT gives 0.
			assertEquals("2\tSales\t10", view.getDataCollectionAnalysisData("DC1", "FIELD_COUNT\tNAME\tRECORD_COUNT"));
			assertEquals("DC2\t0", view.getDataCollectionAnalysisData("DC2", "RID\tFIELD_COUNT"));
		}
	}

	@Test
	public void dataFieldAnalysisMetaData() throws Exception {
		for (AnalysisSummaryService view : views) {
			assertEquals("RID\tDATA_COLLECTION_RID\tNAME\tDATA_TYPE\tDISTINCT_COUNT\tNULL_COUNT\tMIN_VALUE\tMAX_VALUE",
				view.getDataFieldAnalysisMetaData());
		}
	}

	@Test
	public void dataFieldAnalysisDataCountsValuesAndAnswersNullAsEmpty() throws Exception {
		for (AnalysisSummaryService view : views) {
			assertEquals("F1\tDC1\tREGION\tVARCHAR\t3\t1\tEast\tSouth",
				view.getDataFieldAnalysisData("F1", view.getDataFieldAnalysisMetaData()));
			// F2's MAX_VALUE is NULL and comes back empty, so the answer starts with a TAB; COUNT
			// skips its NULL values, giving 0 distinct values, while their frequencies add up to
			// 10.
			assertEquals("\t10\t0", view.getDataFieldAnalysisData("F2", "MAX_VALUE\tNULL_COUNT\tDISTINCT_COUNT"));
		}
	}

	@Test
	public void validValueDetailsMostFrequentFirstUpToMaxNumber() throws Exception {
		for (AnalysisSummaryService view : views) {
			// North and South tie at 4 and are ordered by value; with a maximum of 2 rows, East is
			// cut off. F2 has no valid values, and its single row of NULLs is skipped, so the
			// answer is empty.
			assertEquals("North\t4\nSouth\t4\nEast\t1", view.getValidValueDetails("F1", 5));
			assertEquals("North\t4\nSouth\t4", view.getValidValueDetails("F1", 2));
			assertEquals("", view.getValidValueDetails("F2", 5));
		}
	}

	@Test
	public void sessionObjectIsCreatedThroughTheHomeAndRemoved() throws Exception {
		AnalysisSummaryServiceRemote created = home.create();
		assertSame(_AnalysisSummaryServiceRemote_Stub.class, created.getClass());
		assertEquals("Sales", created.getDataCollectionAnalysisData("DC1", "NAME"));
		created.remove();
	}

	@Test
	public void ejbObjectOperations() throws Exception {
		AnalysisSummaryServiceHome ejbHome = (AnalysisSummaryServiceHome)
			PortableRemoteObject.narrow(remote.getEJBHome(), AnalysisSummaryServiceHome.class);
		assertEquals("Sales", ejbHome.create().getDataCollectionAnalysisData("DC1", "NAME"));
		assertTrue(remote.isIdentical(remote));
		assertTrue(remote.isIdentical((AnalysisSummaryServiceRemote)
			PortableRemoteObject.narrow(remote.getHandle().getEJBObject(), AnalysisSummaryServiceRemote.class)));
		// A session object has no primary key, so the call fails remotely.
		assertThrows(RemoteException.class, remote::getPrimaryKey);
	}

	@Test
	public void businessInterfaceViewIsTheProjectsStub() {
		assertSame(_AnalysisSummaryServiceRemote_Stub.class, remote.getClass());
		assertSame(_AnalysisSummaryService_Stub.class, views.get(1).getClass());
	}

	@Test
	public void callerMistakesArriveAsSorcererExceptions() {
		for (AnalysisSummaryService view : views) {
			assertSorcerer("unknown data collection RID: DC9", () -> view.getDataCollectionAnalysisData("DC9", "NAME"));
			assertSorcerer("unknown data field RID: F9", () -> view.getDataFieldAnalysisData("F9", "NAME"));
			assertSorcerer("unknown data field RID: F9", () -> view.getValidValueDetails("F9", 1));
			assertSorcerer("unknown data collection analysis label: name",
				() -> view.getDataCollectionAnalysisData("DC1", "RID\tname"));
			// Splitting "\t" with limit -1 gives two empty labels; the first one fails, so the
			// message ends after the colon.
			assertSorcerer("unknown data field analysis label: ", () -> view.getDataFieldAnalysisData("F1", "\t"));
			assertSorcerer("metaDataVal is empty: name the analysis items wanted",
				() -> view.getDataFieldAnalysisData("F1", ""));
			assertSorcerer("metaDataVal is empty: name the analysis items wanted",
				() -> view.getDataCollectionAnalysisData("DC1", null));
			assertSorcerer("maxNumber must be at least 1: 0", () -> view.getValidValueDetails("F1", 0));
		}
	}

	/**
	 * Checks both the exception type and its exact message.
	 */
	private static void assertSorcerer(String message, ThrowingRunnable call) {
		assertEquals(message, assertThrows(SorcererException.class, call).getMessage());
	}
}
