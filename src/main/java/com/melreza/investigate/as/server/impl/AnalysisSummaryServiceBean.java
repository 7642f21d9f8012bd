package com.melreza.investigate.as.server.impl;

import com.melreza.investigate.as.AnalysisSummaryService;
import com.melreza.investigate.as.AnalysisSummaryServiceBridge;
import com.melreza.investigate.exception.SorcererException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that delegates the analysis summary service calls to an
 * <code>AnalysisSummaryServiceBridge</code>.
 */
public class AnalysisSummaryServiceBean
	 implements SessionBean, AnalysisSummaryService {


	/**
	 * SessionBean is Serializable through EnterpriseBean, so this fixes the stream id the
	 * container sees if it serializes the bean.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The bridge to the AnalysisSummary bean.
	 */
	private AnalysisSummaryServiceBridge serviceBridge = null;

	/**
	 * The session context for the bean.
	 */
	private SessionContext sessionContext = null;

	/**
	 * Constructs an instance of this bean which delegates to an instance
	 * of <code>AnalysisSummaryServiceBridge</code> to perform the
	 * actions of this bean
	 */
	public AnalysisSummaryServiceBean() {
		// The bridge is built here rather than in ejbCreate because the container calls the
		// constructor before setSessionContext and ejbCreate, and ejbCreate already uses the
		// bridge.
		serviceBridge = new AnalysisSummaryServiceBridge();
	}

	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbCreate()
	 */
	public void ejbCreate() throws CreateException {
		// call the ejb create invoked method of the bridge
		serviceBridge.ejbCreateInvoked();
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * @see com.melreza.investigate.as.AnalysisSummaryService#getDataCollectionAnalysisData(java.lang.String, java.lang.String)
	 */
	public String getDataCollectionAnalysisData(String dataCollectionRID, String metaDataVal)
		throws RemoteException,
		SorcererException {

	    // The result is whatever the bridge returns, including null; SorcererException from the
	    // bridge propagates unchanged.
		// ensure that the service bridge has the correct EJB context
		serviceBridge.setContext(sessionContext);

		// call the serviceBridge to get the analysis data for a DC
		return serviceBridge.getDataCollectionAnalysisData(dataCollectionRID, metaDataVal);
	}

	/**
	 * @see com.melreza.investigate.as.AnalysisSummaryService#getDataCollectionAnalysisMetaData()
	 */
	public String getDataCollectionAnalysisMetaData() throws RemoteException {
        // The context is pushed on every call, not once, so the bridge always holds the context
        // last given to setSessionContext; it is null if the container never supplied one.
        // ensure that the service bridge has the correct EJB context
        serviceBridge.setContext(sessionContext);

        // call the serviceBridge method which does the real work
        return serviceBridge.getDataCollectionAnalysisMetaData();
	}

	/**
	 * @see com.melreza.investigate.as.AnalysisSummaryService#getDataFieldAnalysisData(java.lang.String, java.lang.String)
	 */
	public String getDataFieldAnalysisData(String dataFieldRID, String metaDataVal)
		throws RemoteException,SorcererException {

		// ensure that the service bridge has the correct EJB context
		serviceBridge.setContext(sessionContext);

		// call the serviceBridge to get the analysis data for a data field
		return serviceBridge.getDataFieldAnalysisData(dataFieldRID, metaDataVal);
	}

	/**
	 * @see com.melreza.investigate.as.AnalysisSummaryService#getDataFieldAnalysisMetaData()
	 * @throws RemoteException
	 */
	public String getDataFieldAnalysisMetaData() throws RemoteException {
        // Same order as the collection metadata call: set the context first, then delegate.
        // ensure that the service bridge has the correct EJB context
        serviceBridge.setContext(sessionContext);

        // call the serviceBridge method which does the real work
        return serviceBridge.getDataFieldAnalysisMetaData();
		}

	/**
	 * @see com.melreza.investigate.as.AnalysisSummaryService#getValidValueDetails(java.lang.String, int)
	 * @throws RemoteException
	 */
	public String getValidValueDetails(String dataFieldRID,int maxNumber) throws RemoteException, SorcererException {
		// ensure that the service bridge has the correct EJB context
		serviceBridge.setContext(sessionContext);

		// setContext must run before this call, as in the other methods, so the bridge works with
		// this bean's current session context.
		return serviceBridge.getValidValueDetails(dataFieldRID,maxNumber);

	}

	/**
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext context)
		throws EJBException, RemoteException {

		// save the context for use in the service
		sessionContext = context;
	}

}
