/*
 * A client-side RMI-IIOP proxy for the AnalysisSummaryService remote interface, with one method
 * per operation, each returning a String. When the target object is remote, a method marshals its
 * arguments into a CORBA request, invokes it and unmarshals the string reply. Application
 * exceptions are matched by repository id, and CORBA system exceptions are mapped to
 * RemoteException through Util. When the target shares this ORB, the method instead calls the
 * servant directly between _servant_preinvoke and _servant_postinvoke, and copies any thrown
 * exception through the ORB. Three static Class fields, shared by every method, cache classes
 * resolved on first use through loadClass.
 */
package com.melreza.investigate.as;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _AnalysisSummaryService_Stub extends Stub implements AnalysisSummaryService {

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "RMI:com.melreza.investigate.as.AnalysisSummaryService:0000000000000000"};

    /**
     * Hands the ORB the repository ids this reference claims to support. It returns the static
     * array itself, so anything that writes into the result changes it for every instance.
     */
    @Override
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Returns the analysis data for a data collection, either from the remote server or from a
     * same-ORB servant, and can throw the declared application exception on either path.
     */
    public String getDataCollectionAnalysisData(String dataCollectionRID, String metaDataVal) throws java.rmi.RemoteException, com.melreza.investigate.exception.SorcererException {

        // Util.isLocal asks the delegate whether the servant lives in this ORB. A false result
        // sends the call over the wire.
        if (!Util.isLocal(this)) {
            try {
                // Starts as null so the finally block can release the reply even if _request or
                // _invoke throws before any reply stream exists.
                InputStream in = null;

                try {
                    // The second argument, true, marks the request as expecting a reply.
                    OutputStream out = (OutputStream) _request("getDataCollectionAnalysisData", true);
                    // Arguments must be written in the same order the server reads them: the
                    // collection id first, then the metadata value. The ternary loads String.class
                    // once and keeps it in the shared static cache.
                    out.write_value(dataCollectionRID, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(metaDataVal, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The reply body holds only the returned string, read back as a value type.
                    return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // An application exception's reply stream begins with its repository id, which
                    // must be read before the exception body.
                    String _id = in.read_string();
                    // Only this id is unmarshalled as the method's declared checked exception. Any
                    // other id ends up as an UnexpectedException whose message is the id.
                    if (_id.equals("IDL:com/melreza/investigate/_exception/SorcererEx:1.0")) {
                        throw (com.melreza.investigate.exception.SorcererException) in.read_value(sorcererExceptionClass != null ? sorcererExceptionClass : (sorcererExceptionClass = loadClass("com.melreza.investigate.exception.SorcererException")));
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // A RemarshalException means the ORB wants the request sent again. The method
                    // retries by calling itself with the same arguments, which starts over with
                    // the local-or-remote check.
                    return getDataCollectionAnalysisData(dataCollectionRID, metaDataVal);
                } catch (org.omg.CORBA.SystemException ex) {
                    // Catches system exceptions raised while marshalling or invoking, and Util
                    // turns them into a RemoteException subtype.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Returns the reply stream to the ORB after every outcome, including a null
                    // stream when no reply arrived.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // This outer catch covers system exceptions thrown by _releaseReply in the finally
                // block, which the inner catch cannot reach.
                throw Util.mapSystemException(ex);
            }
        } else {
            // _servant_preinvoke gives back the servant wrapper to use for this operation, checked
            // against the expected interface class. The class itself is loaded lazily into the
            // shared cache.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDataCollectionAnalysisData", (analysisSummaryServiceClass != null ? analysisSummaryServiceClass : (analysisSummaryServiceClass = loadClass("com.melreza.investigate.as.AnalysisSummaryService"))));
            if (so == null) {
                // A null wrapper means the servant can't be used locally, so the method is
                // re-entered and the local check is repeated.
                return getDataCollectionAnalysisData(dataCollectionRID, metaDataVal);
            }

            try {
                return ((com.melreza.investigate.as.AnalysisSummaryService) so.servant).getDataCollectionAnalysisData(dataCollectionRID, metaDataVal);
            } catch (com.melreza.investigate.exception.SorcererException ex) {
                // The exception is copied through the ORB so the caller doesn't share the
                // servant's object. Because the copy may come back as a different type, it is
                // checked again before being rethrown as the declared exception.
                Throwable thr = (Throwable) Util.copyObject(ex, _orb());
                if (thr instanceof com.melreza.investigate.exception.SorcererException) {
                    throw (com.melreza.investigate.exception.SorcererException) thr;
                } else {
                    // A copy that is no longer the declared type is turned by wrapException into a
                    // RemoteException or rethrown unchecked.
                    throw Util.wrapException(thr);
                }
            } catch (java.lang.Throwable ex) {
                // Every other throwable from the servant gets the same treatment: it is copied
                // first, then wrapped.
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                // Each successful _servant_preinvoke must be matched by this call, whether the
                // servant returned or threw.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads the collection analysis metadata through an IDL-style attribute accessor. The
     * operation name carries the _get_ prefix, and the method takes no arguments.
     */
    public String getDataCollectionAnalysisMetaData() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_dataCollectionAnalysisMetaData", true));
                    return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // This operation declares no application exceptions, so every repository id
                    // that arrives here is treated as unexpected.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getDataCollectionAnalysisMetaData();
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The servant lookup uses the same _get_ operation name as the remote request.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_dataCollectionAnalysisMetaData", (analysisSummaryServiceClass != null ? analysisSummaryServiceClass : (analysisSummaryServiceClass = loadClass("com.melreza.investigate.as.AnalysisSummaryService"))));
            if (so == null) {
                return getDataCollectionAnalysisMetaData();
            }

            try {
                return ((com.melreza.investigate.as.AnalysisSummaryService) so.servant).getDataCollectionAnalysisMetaData();
            } catch (java.lang.Throwable ex) {
                // The local path has no declared exception to preserve, so any throwable is copied
                // and wrapped.
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Mirrors getDataCollectionAnalysisData, but sends a data field id. The marshalling order,
     * exception matching and local fallback are the same.
     */
    public String getDataFieldAnalysisData(String dataFieldRID, String metaDataVal) throws java.rmi.RemoteException, com.melreza.investigate.exception.SorcererException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    OutputStream out = (OutputStream) _request("getDataFieldAnalysisData", true);
                    // The data field id is written before the metadata value, and the server must
                    // read them in that order.
                    out.write_value(dataFieldRID, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(metaDataVal, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/investigate/_exception/SorcererEx:1.0")) {
                        throw (com.melreza.investigate.exception.SorcererException) in.read_value(sorcererExceptionClass != null ? sorcererExceptionClass : (sorcererExceptionClass = loadClass("com.melreza.investigate.exception.SorcererException")));
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getDataFieldAnalysisData(dataFieldRID, metaDataVal);
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDataFieldAnalysisData", (analysisSummaryServiceClass != null ? analysisSummaryServiceClass : (analysisSummaryServiceClass = loadClass("com.melreza.investigate.as.AnalysisSummaryService"))));
            if (so == null) {
                return getDataFieldAnalysisData(dataFieldRID, metaDataVal);
            }

            try {
                return ((com.melreza.investigate.as.AnalysisSummaryService) so.servant).getDataFieldAnalysisData(dataFieldRID, metaDataVal);
            } catch (com.melreza.investigate.exception.SorcererException ex) {
                Throwable thr = (Throwable) Util.copyObject(ex, _orb());
                if (thr instanceof com.melreza.investigate.exception.SorcererException) {
                    throw (com.melreza.investigate.exception.SorcererException) thr;
                } else {
                    throw Util.wrapException(thr);
                }
            } catch (java.lang.Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Attribute-style getter for the field analysis metadata. Like the collection getter, it sends
     * an empty request and declares only RemoteException.
     */
    public String getDataFieldAnalysisMetaData() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_dataFieldAnalysisMetaData", true));
                    return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // With no declared application exceptions, the id is passed on only as the
                    // message of an UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getDataFieldAnalysisMetaData();
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_dataFieldAnalysisMetaData", (analysisSummaryServiceClass != null ? analysisSummaryServiceClass : (analysisSummaryServiceClass = loadClass("com.melreza.investigate.as.AnalysisSummaryService"))));
            if (so == null) {
                return getDataFieldAnalysisMetaData();
            }

            try {
                return ((com.melreza.investigate.as.AnalysisSummaryService) so.servant).getDataFieldAnalysisMetaData();
            } catch (java.lang.Throwable ex) {
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches valid-value details for a data field, capped by maxNumber. Its second argument is a
     * primitive rather than a value type.
     */
    public String getValidValueDetails(String dataFieldRID, int maxNumber) throws java.rmi.RemoteException, com.melreza.investigate.exception.SorcererException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;

                try {
                    OutputStream out = (OutputStream) _request("getValidValueDetails", true);
                    out.write_value(dataFieldRID, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    // The int goes out as a 32-bit IDL long with write_long, so it carries no
                    // value-type header. For example, 50 is sent as a plain four-byte integer
                    // after the string.
                    out.write_long(maxNumber);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/investigate/_exception/SorcererEx:1.0")) {
                        throw (com.melreza.investigate.exception.SorcererException) in.read_value(sorcererExceptionClass != null ? sorcererExceptionClass : (sorcererExceptionClass = loadClass("com.melreza.investigate.exception.SorcererException")));
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return getValidValueDetails(dataFieldRID, maxNumber);
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Looks up the local servant under the same operation name that the remote path uses
            // for its request.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getValidValueDetails", (analysisSummaryServiceClass != null ? analysisSummaryServiceClass : (analysisSummaryServiceClass = loadClass("com.melreza.investigate.as.AnalysisSummaryService"))));
            if (so == null) {
                return getValidValueDetails(dataFieldRID, maxNumber);
            }

            try {
                return ((com.melreza.investigate.as.AnalysisSummaryService) so.servant).getValidValueDetails(dataFieldRID, maxNumber);
            } catch (com.melreza.investigate.exception.SorcererException ex) {
                Throwable thr = (Throwable) Util.copyObject(ex, _orb());
                if (thr instanceof com.melreza.investigate.exception.SorcererException) {
                    throw (com.melreza.investigate.exception.SorcererException) thr;
                } else {
                    throw Util.wrapException(thr);
                }
            } catch (java.lang.Throwable ex) {
                // Any failure other than the declared exception is copied through the ORB, then
                // wrapped.
                throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Lazily filled cache for String.class, shared by every method and instance. It stays null
     * until the first marshalling or unmarshalling call that needs it.
     */
    static java.lang.Class stringClass;
    /**
     * Cache for the remote interface class, which _servant_preinvoke uses to check that a local
     * servant is compatible.
     */
    static java.lang.Class analysisSummaryServiceClass;
    /**
     * Cache for the declared exception class, filled the first time a matching application
     * exception is unmarshalled.
     */
    static java.lang.Class sorcererExceptionClass;

    /**
     * Resolves a class by name with Class.forName. It turns the checked ClassNotFoundException
     * into a NoClassDefFoundError, so it can sit inside the caching ternaries without a try block.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
