package com.melreza.investigate.as;

import com.melreza.investigate.exception.SorcererException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The analysis summary service: analysis summaries of data collections and data fields.
 */
public interface AnalysisSummaryService extends Remote {

	/**
	 * @return the labels of the data collection analysis items, TAB separated
	 */
	String getDataCollectionAnalysisMetaData() throws RemoteException;

	/**
	 * @return the values of the labels in metaDataVal for that data collection, TAB separated
	 */
	String getDataCollectionAnalysisData(String dataCollectionRID, String metaDataVal)
		throws RemoteException, SorcererException;

	/**
	 * @return the labels of the data field analysis items, TAB separated
	 */
	String getDataFieldAnalysisMetaData() throws RemoteException;

	/**
	 * @return the values of the labels in metaDataVal for that data field, TAB separated
	 */
	String getDataFieldAnalysisData(String dataFieldRID, String metaDataVal)
		throws RemoteException, SorcererException;

	/**
	 * @return a row "value TAB frequency" per valid value of the data field, most frequent
	 * first, at most maxNumber rows
	 */
	String getValidValueDetails(String dataFieldRID, int maxNumber)
		throws RemoteException, SorcererException;
}
