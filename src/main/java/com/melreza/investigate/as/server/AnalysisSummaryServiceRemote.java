package com.melreza.investigate.as.server;

import com.melreza.investigate.as.AnalysisSummaryService;

import javax.ejb.EJBObject;

/**
 * The EJB remote component interface of the analysis summary service.
 */
public interface AnalysisSummaryServiceRemote extends EJBObject, AnalysisSummaryService {
}
