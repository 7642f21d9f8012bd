package com.melreza.investigate.as;

import com.melreza.investigate.exception.SorcererException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Does the work of the analysis summary service bean: the analysis summaries are computed by SQL
 * over the repository tables, reached through the container's default data source.
 */
public class AnalysisSummaryServiceBridge {

	/**
	 * The data collection analysis; its column labels are the analysis items.
	 */
	private static final String DATA_COLLECTION_ANALYSIS =
		"SELECT DC.RID, DC.NAME, DC.RECORD_COUNT, COUNT(DF.RID) AS FIELD_COUNT"
		+ " FROM DATA_COLLECTION DC LEFT JOIN DATA_FIELD DF ON DF.DATA_COLLECTION_RID = DC.RID"
		+ " WHERE DC.RID = ? GROUP BY DC.RID, DC.NAME, DC.RECORD_COUNT";

	/**
	 * The data field analysis; its column labels are the analysis items.
	 */
	private static final String DATA_FIELD_ANALYSIS =
		"SELECT DF.RID, DF.DATA_COLLECTION_RID, DF.NAME, DF.DATA_TYPE,"
		+ " COUNT(FV.VALUE_TEXT) AS DISTINCT_COUNT,"
		+ " COALESCE(SUM(CASE WHEN FV.VALUE_TEXT IS NULL THEN FV.FREQUENCY END), 0) AS NULL_COUNT,"
		+ " MIN(FV.VALUE_TEXT) AS MIN_VALUE, MAX(FV.VALUE_TEXT) AS MAX_VALUE"
		+ " FROM DATA_FIELD DF LEFT JOIN FIELD_VALUE FV ON FV.DATA_FIELD_RID = DF.RID"
		+ " WHERE DF.RID = ? GROUP BY DF.RID, DF.DATA_COLLECTION_RID, DF.NAME, DF.DATA_TYPE";

	/**
	 * The valid values of a data field, most frequent first; a known field without valid values
	 * gives one row of NULLs.
	 */
	private static final String VALID_VALUES =
		"SELECT FV.VALUE_TEXT, FV.FREQUENCY"
		+ " FROM DATA_FIELD DF LEFT JOIN FIELD_VALUE FV"
		+ " ON FV.DATA_FIELD_RID = DF.RID AND FV.VALUE_TEXT IS NOT NULL"
		+ " WHERE DF.RID = ? ORDER BY FV.FREQUENCY DESC, FV.VALUE_TEXT";

	/**
	 * The repository, obtained when the bean is created.
	 */
	private DataSource dataSource = null;

	/**
	 * The session context last handed on by the bean.
	 */
	private SessionContext sessionContext = null;

	/**
	 * Obtains the repository data source for the life of the bean instance.
	 */
	public void ejbCreateInvoked() throws CreateException {
		try {
			dataSource = (DataSource) new InitialContext().lookup("java:comp/DefaultDataSource");
		} catch (NamingException e) {
			CreateException createException = new CreateException("repository not found: " + e.getMessage());
			createException.initCause(e);
			throw createException;
		}
	}

	/**
	 * Keeps the session context of the bean.
	 */
	public void setContext(SessionContext context) {
		sessionContext = context;
	}

	public String getDataCollectionAnalysisMetaData() {
		return metaData(DATA_COLLECTION_ANALYSIS);
	}

	public String getDataCollectionAnalysisData(String dataCollectionRID, String metaDataVal)
		throws SorcererException {
		return analysisData(DATA_COLLECTION_ANALYSIS, "data collection", dataCollectionRID, metaDataVal);
	}

	public String getDataFieldAnalysisMetaData() {
		return metaData(DATA_FIELD_ANALYSIS);
	}

	public String getDataFieldAnalysisData(String dataFieldRID, String metaDataVal)
		throws SorcererException {
		return analysisData(DATA_FIELD_ANALYSIS, "data field", dataFieldRID, metaDataVal);
	}

	public String getValidValueDetails(String dataFieldRID, int maxNumber) throws SorcererException {
		if (maxNumber < 1) {
			throw new SorcererException("maxNumber must be at least 1: " + maxNumber);
		}
		try (Connection connection = dataSource.getConnection();
			 PreparedStatement statement = connection.prepareStatement(VALID_VALUES)) {
			statement.setString(1, dataFieldRID);
			statement.setMaxRows(maxNumber);
			try (ResultSet resultSet = statement.executeQuery()) {
				if (!resultSet.next()) {
					throw new SorcererException("unknown data field RID: " + dataFieldRID);
				}
				List<String> rows = new ArrayList<String>();
				do {
					if (resultSet.getString(1) != null) {
						rows.add(resultSet.getString(1) + "\t" + resultSet.getLong(2));
					}
				} while (resultSet.next());
				return String.join("\n", rows);
			}
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Answers the column labels of an analysis query, TAB separated.
	 */
	private String metaData(String analysis) {
		try (Connection connection = dataSource.getConnection();
			 PreparedStatement statement = connection.prepareStatement(analysis)) {
			return String.join("\t", labels(statement.getMetaData()));
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Answers the values of the labels in metaDataVal, in its order, from the row of an analysis
	 * query for one RID.
	 */
	private String analysisData(String analysis, String kind, String rid, String metaDataVal)
		throws SorcererException {
		if (metaDataVal == null || metaDataVal.isEmpty()) {
			throw new SorcererException("metaDataVal is empty: name the analysis items wanted");
		}
		try (Connection connection = dataSource.getConnection();
			 PreparedStatement statement = connection.prepareStatement(analysis)) {
			statement.setString(1, rid);
			try (ResultSet resultSet = statement.executeQuery()) {
				if (!resultSet.next()) {
					throw new SorcererException("unknown " + kind + " RID: " + rid);
				}
				List<String> labels = labels(resultSet.getMetaData());
				List<String> items = new ArrayList<String>();
				for (String label : metaDataVal.split("\t", -1)) {
					int column = labels.indexOf(label) + 1;
					if (column == 0) {
						throw new SorcererException("unknown " + kind + " analysis label: " + label);
					}
					String value = resultSet.getString(column);
					items.add(value == null ? "" : value);
				}
				return String.join("\t", items);
			}
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private static List<String> labels(ResultSetMetaData metaData) throws SQLException {
		List<String> labels = new ArrayList<String>();
		for (int column = 1; column <= metaData.getColumnCount(); column++) {
			labels.add(metaData.getColumnLabel(column));
		}
		return labels;
	}
}
