package com.melreza.investigate.as.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The EJB home of the analysis summary service.
 */
public interface AnalysisSummaryServiceHome extends EJBHome {

	AnalysisSummaryServiceRemote create() throws CreateException, RemoteException;
}
