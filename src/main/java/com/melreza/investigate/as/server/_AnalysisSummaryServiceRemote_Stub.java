/*
 * Turns each call on the analysis-summary remote interface into either a CORBA request over
 * RMI-IIOP or, when the target lives in the same ORB, a direct call on the colocated servant.
 * Every method follows one pattern. Util.isLocal picks the path. The remote path writes the
 * arguments into a request, invokes it, reads the reply and retries on RemarshalException. The
 * local path brackets the servant call with _servant_preinvoke and _servant_postinvoke and copies
 * objects so they keep pass-by-value meaning. All methods share static Class fields, which
 * loadClass fills lazily.
 */
package com.melreza.investigate.as.server;

import com.melreza.investigate.as.AnalysisSummaryService;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the javax.rmi.CORBA Stub base, so _request, _invoke, _releaseReply and the servant hooks
 * all go through the ORB delegate set when the stub is connected.
 */
public class _AnalysisSummaryServiceRemote_Stub extends 
    Stub
    implements com.melreza.investigate.as.server.AnalysisSummaryServiceRemote
{
    /**
     * Repository ids this stub reports for its target, most specific interface first and then the
     * two other interfaces it answers to; an ORB checks this list when asked whether the reference
     * supports a type.
     */
    private static final String[] _type_ids = {
        "RMI:com.melreza.investigate.as.server.AnalysisSummaryServiceRemote:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.melreza.investigate.as.AnalysisSummaryService:0000000000000000"
    };

    /**
     * Returns the shared static array itself, so writing into the result would change the ids seen
     * by every instance.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Class objects used as marshalling type arguments and for servant lookup. Each starts null
     * and is set on first use by the inline "field != null ? field : (field = loadClass(...))"
     * checks, so later calls skip the lookup.
     */
    private static java.lang.Class ejbHomeClass;
    private static java.lang.Class ejbObjectClass;
    private static java.lang.Class removeExceptionClass;
    private static java.lang.Class handleClass;
    private static java.lang.Class stringClass;
    /**
     * Expected servant type for the business methods, while ejbObjectClass serves the EJBObject
     * methods; the servant is cast to that same type after preinvoke.
     */
    private static java.lang.Class analysisSummaryServiceClass;
    private static java.lang.Class sorcererExceptionClass;

    /**
     * Wraps Class.forName and turns the checked ClassNotFoundException into NoClassDefFoundError,
     * so the lazy lookups inside expressions need no try block and a missing class surfaces as an
     * Error, not a RemoteException.
     */
    static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends both strings and returns the string result. A SorcererException from the target
     * reaches the caller with that type on both paths.
     */
    public String getDataCollectionAnalysisData(String dataCollectionRID, String metaDataVal)
        throws RemoteException, com.melreza.investigate.exception.SorcererException
    {
        // Util.isLocal is true only when the target can be served inside this process; otherwise
        // the call goes over the wire.
        if ( !Util.isLocal(this) ) {

            // The loop repeats only on RemarshalException; every other outcome leaves by return or
            // throw.
            while(true) {

                // Declared outside the try so the finally block can release whichever reply stream
                // was obtained, normal or exception body; it stays null if no reply arrived.
                InputStream inputStream = null;
                try {
                    // The true argument requests a reply; the name is the operation the ORB sends
                    // for dispatch.
                    OutputStream outputStream = (OutputStream)_request("getDataCollectionAnalysisData", true);
                    // A Java String maps to a boxed value type, so it goes out with write_value,
                    // which can also carry null. Arguments are written in parameter order.
                    outputStream.write_value(dataCollectionRID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    outputStream.write_value(metaDataVal, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // _invoke blocks until a normal reply and returns its stream; a user exception
                    // arrives as ApplicationException and a redirect as RemarshalException.
                    inputStream = (InputStream)_invoke(outputStream);
                    return (String)inputStream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch(ApplicationException applicationException) {

                    try {
                        // Keeping the exception's stream in inputStream lets the finally block
                        // release it even though this block always throws.
                        inputStream = (InputStream)applicationException.getInputStream();
                        // The body begins with the thrown exception's repository id, which decides
                        // how the rest is read.
                        String id = inputStream.read_string();
                        // Only this id matches a checked exception the method declares; its value
                        // is read back as SorcererException and thrown unchanged.
                        if (id.equals("IDL:com/melreza/investigate/_exception/SorcererEx:1.0")) {
                            throw (com.melreza.investigate.exception.SorcererException)
                            inputStream.read_value(sorcererExceptionClass != null ? sorcererExceptionClass : (sorcererExceptionClass = loadClass("com.melreza.investigate.exception.SorcererException")));
                        } else {
                            // Any other id is an undeclared exception, reported as
                            // UnexpectedException with the id as its message.
                            throw new UnexpectedException(id);
                        }
                    } catch(SystemException ex) {
                        // Reading the exception body can raise its own CORBA system exception,
                        // converted the same way as one from the call.
                        throw Util.mapSystemException(ex);
                    }
                } catch(RemarshalException ex) {

                    // The ORB asks for the request to be sent again, for example after a location
                    // forward; the next pass rebuilds it from the same arguments.
                    continue;
                } catch(SystemException ex) {

                    // Converts the CORBA system exception into the corresponding java.rmi
                    // exception for the caller.
                    throw Util.mapSystemException(ex);
                } finally {

                    // Runs on every exit, including a retry, so each attempt's reply stream goes
                    // back to the ORB before the next request.
                    _releaseReply(inputStream);
                }
            }
        } else {

            // Asks the ORB for the colocated servant of the business interface type; null means
            // the ORB will not serve this call locally.
            ServantObject servantObject = _servant_preinvoke("getDataCollectionAnalysisData", analysisSummaryServiceClass != null ? analysisSummaryServiceClass : (analysisSummaryServiceClass = loadClass("com.melreza.investigate.as.AnalysisSummaryService")));
            if (servantObject == null) {
                // Calling the method again starts over at the Util.isLocal check, so this attempt
                // can end on the remote path.
                return getDataCollectionAnalysisData(dataCollectionRID, metaDataVal); 
            }

            try {
                // Strings are immutable, so passing the arguments and result without copying gives
                // the caller the same view a copy would.
                return ((AnalysisSummaryService)servantObject.servant).getDataCollectionAnalysisData(dataCollectionRID, metaDataVal);

            } catch (Throwable throwable) {

                // The throwable is copied through the ORB before its type is tested, so the caller
                // gets its own instance, as after a remote call.
                throwable = (Throwable) Util.copyObject(throwable, _orb());
                // The declared SorcererException is rethrown unchanged; anything else goes through
                // Util.wrapException to become what a remote caller would receive.
                if (throwable instanceof com.melreza.investigate.exception.SorcererException) {
                    throw (com.melreza.investigate.exception.SorcererException) throwable;
                } else {
                    throw Util.wrapException(throwable);
                }
            } finally {
                // Must follow every non-null _servant_preinvoke; finally makes it run after return
                // and throw alike, and the null branch returns before reaching this try.
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Reads a value with no arguments; the _get_ prefix is used because a getter travels as an IDL
     * attribute read.
     */
    public String getDataCollectionAnalysisMetaData()
        throws RemoteException
    {
        if ( !Util.isLocal(this) ) {

            while(true) {

                InputStream inputStream = null;
                try {
                    inputStream = (InputStream)_invoke(_request("_get_dataCollectionAnalysisMetaData", true));
                    return (String)inputStream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

                } catch(ApplicationException applicationException) {

                    try {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        // No checked exception besides RemoteException is declared, so every user
                        // exception id ends as UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch(RemarshalException ex) {

                    continue;
                } catch(SystemException ex) {

                    throw Util.mapSystemException(ex);
                } finally {

                    _releaseReply(inputStream);
                }
            }
        } else {

            ServantObject servantObject = _servant_preinvoke("_get_dataCollectionAnalysisMetaData", analysisSummaryServiceClass != null ? analysisSummaryServiceClass : (analysisSummaryServiceClass = loadClass("com.melreza.investigate.as.AnalysisSummaryService")));
            if (servantObject == null) {
                return getDataCollectionAnalysisMetaData(); 
            }

            try {
                return ((AnalysisSummaryService)servantObject.servant).getDataCollectionAnalysisMetaData();

            } catch (Throwable throwable) {

                // With no declared checked exception, the copied throwable always goes to
                // Util.wrapException.
                throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Same flow as getDataCollectionAnalysisData, sending a field RID; SorcererException is again
     * the only exception passed through unchanged.
     */
    public String getDataFieldAnalysisData(String dataFieldRID, String metaDataVal)
        throws RemoteException, com.melreza.investigate.exception.SorcererException
    {
        if ( !Util.isLocal(this) ) {

            while(true) {

                InputStream inputStream = null;
                try {
                    OutputStream outputStream = (OutputStream)_request("getDataFieldAnalysisData", true);
                    outputStream.write_value(dataFieldRID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    outputStream.write_value(metaDataVal, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    inputStream = (InputStream)_invoke(outputStream);
                    return (String)inputStream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch(ApplicationException applicationException) {

                    try {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        if (id.equals("IDL:com/melreza/investigate/_exception/SorcererEx:1.0")) {
                            throw (com.melreza.investigate.exception.SorcererException)
                            inputStream.read_value(sorcererExceptionClass != null ? sorcererExceptionClass : (sorcererExceptionClass = loadClass("com.melreza.investigate.exception.SorcererException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch(RemarshalException ex) {

                    continue;
                } catch(SystemException ex) {

                    throw Util.mapSystemException(ex);
                } finally {

                    _releaseReply(inputStream);
                }
            }
        } else {

            ServantObject servantObject = _servant_preinvoke("getDataFieldAnalysisData", analysisSummaryServiceClass != null ? analysisSummaryServiceClass : (analysisSummaryServiceClass = loadClass("com.melreza.investigate.as.AnalysisSummaryService")));
            if (servantObject == null) {
                return getDataFieldAnalysisData(dataFieldRID, metaDataVal); 
            }

            try {
                return ((AnalysisSummaryService)servantObject.servant).getDataFieldAnalysisData(dataFieldRID, metaDataVal);

            } catch (Throwable throwable) {

                throwable = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable instanceof com.melreza.investigate.exception.SorcererException) {
                    throw (com.melreza.investigate.exception.SorcererException) throwable;
                } else {
                    throw Util.wrapException(throwable);
                }
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Attribute read mirroring getDataCollectionAnalysisMetaData, with no user exception declared.
     */
    public String getDataFieldAnalysisMetaData()
        throws RemoteException
    {
        if ( !Util.isLocal(this) ) {

            while(true) {

                InputStream inputStream = null;
                try {
                    inputStream = (InputStream)_invoke(_request("_get_dataFieldAnalysisMetaData", true));
                    return (String)inputStream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

                } catch(ApplicationException applicationException) {

                    try {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch(RemarshalException ex) {

                    continue;
                } catch(SystemException ex) {

                    throw Util.mapSystemException(ex);
                } finally {

                    _releaseReply(inputStream);
                }
            }
        } else {

            ServantObject servantObject = _servant_preinvoke("_get_dataFieldAnalysisMetaData", analysisSummaryServiceClass != null ? analysisSummaryServiceClass : (analysisSummaryServiceClass = loadClass("com.melreza.investigate.as.AnalysisSummaryService")));
            if (servantObject == null) {
                return getDataFieldAnalysisMetaData(); 
            }

            try {
                return ((AnalysisSummaryService)servantObject.servant).getDataFieldAnalysisMetaData();

            } catch (Throwable throwable) {

                throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Inherited from EJBObject, so the local path asks for an EJBObject servant instead of the
     * business interface.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        if ( !Util.isLocal(this) ) {

            while(true) {

                org.omg.CORBA.portable.InputStream inputStream = null;
                try {
                    inputStream = _invoke(_request("_get_EJBHome", true));
                    // EJBHome is a remote interface, so it arrives as an object reference of the
                    // given class rather than as a value.
                    return (EJBHome)inputStream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));

                } catch(ApplicationException applicationException) {

                    try {
                        inputStream = applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch(RemarshalException ex) {

                    continue;
                } catch(SystemException ex) {

                    throw Util.mapSystemException(ex);
                } finally {

                    _releaseReply(inputStream);
                }
            }
        } else {

            ServantObject servantObject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (servantObject == null) {
                return getEJBHome(); 
            }

            try {
                // The returned home is copied through the ORB so the caller holds what a remote
                // call would have delivered.
                return (javax.ejb.EJBHome) Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), _orb());

            } catch (Throwable throwable) {

                throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * javax.ejb.Handle maps to an abstract interface, which may arrive as either an object
     * reference or a value, hence read_abstract_interface.
     */
    public Handle getHandle()
        throws RemoteException
    {
        if ( !Util.isLocal(this) ) {

            while(true) {

                InputStream inputStream = null;
                try {
                    inputStream = (InputStream)_invoke(_request("_get_handle", true));
                    return (Handle)inputStream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));

                } catch(ApplicationException applicationException) {

                    try {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch(RemarshalException ex) {

                    continue;
                } catch(SystemException ex) {

                    throw Util.mapSystemException(ex);
                } finally {

                    _releaseReply(inputStream);
                }
            }
        } else {

            ServantObject servantObject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (servantObject == null) {
                return getHandle(); 
            }

            try {
                return (javax.ejb.Handle) Util.copyObject(((EJBObject)servantObject.servant).getHandle(), _orb());

            } catch (Throwable throwable) {

                throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * The key is typed Object, which travels as an IDL any, so Util.readAny decodes whatever type
     * the server wrote.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if ( !Util.isLocal(this) ) {

            while(true) {

                org.omg.CORBA.portable.InputStream inputStream = null;
                try {
                    inputStream = _invoke(_request("_get_primaryKey", true));
                    return Util.readAny(inputStream);

                } catch(ApplicationException applicationException) {

                    try {
                        inputStream = applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch(RemarshalException ex) {

                    continue;
                } catch(SystemException ex) {

                    throw Util.mapSystemException(ex);
                } finally {

                    _releaseReply(inputStream);
                }
            }
        } else {

            ServantObject servantObject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (servantObject == null) {
                return getPrimaryKey(); 
            }

            try {
                // The key is copied so changes the caller makes cannot reach the servant's own
                // object.
                return Util.copyObject(((EJBObject)servantObject.servant).getPrimaryKey(), _orb());

            } catch (Throwable throwable) {

                throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends a field RID and a count and returns a string, passing SorcererException through
     * unchanged on both paths.
     */
    public String getValidValueDetails(String dataFieldRID, int maxNumber)
        throws RemoteException, com.melreza.investigate.exception.SorcererException
    {
        if ( !Util.isLocal(this) ) {

            while(true) {

                InputStream inputStream = null;
                try {
                    OutputStream outputStream = (OutputStream)_request("getValidValueDetails", true);
                    outputStream.write_value(dataFieldRID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // An IDL long holds 32 bits, matching Java int; maxNumber is sent as given,
                    // with no range check here.
                    outputStream.write_long(maxNumber);
                    inputStream = (InputStream)_invoke(outputStream);
                    return (String)inputStream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch(ApplicationException applicationException) {

                    try {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        if (id.equals("IDL:com/melreza/investigate/_exception/SorcererEx:1.0")) {
                            throw (com.melreza.investigate.exception.SorcererException)
                            inputStream.read_value(sorcererExceptionClass != null ? sorcererExceptionClass : (sorcererExceptionClass = loadClass("com.melreza.investigate.exception.SorcererException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch(RemarshalException ex) {

                    continue;
                } catch(SystemException ex) {

                    throw Util.mapSystemException(ex);
                } finally {

                    _releaseReply(inputStream);
                }
            }
        } else {

            ServantObject servantObject = _servant_preinvoke("getValidValueDetails", analysisSummaryServiceClass != null ? analysisSummaryServiceClass : (analysisSummaryServiceClass = loadClass("com.melreza.investigate.as.AnalysisSummaryService")));
            if (servantObject == null) {
                return getValidValueDetails(dataFieldRID, maxNumber); 
            }

            try {
                return ((AnalysisSummaryService)servantObject.servant).getValidValueDetails(dataFieldRID, maxNumber);

            } catch (Throwable throwable) {

                throwable = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable instanceof com.melreza.investigate.exception.SorcererException) {
                    throw (com.melreza.investigate.exception.SorcererException) throwable;
                } else {
                    throw Util.wrapException(throwable);
                }
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Returns the server's boolean answer to whether the given EJB object refers to the same bean.
     */
    public boolean isIdentical(EJBObject ejbObject)
        throws RemoteException
    {
        if ( !Util.isLocal(this) ) {

            while(true) {

                org.omg.CORBA.portable.InputStream inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputStream = _request("isIdentical", true);
                    // Util.writeRemoteObject writes the argument as a CORBA object reference
                    // rather than as a value.
                    Util.writeRemoteObject(outputStream,ejbObject);
                    inputStream = _invoke(outputStream);
                    return inputStream.read_boolean();

                } catch(ApplicationException applicationException) {

                    try {
                        inputStream = applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch(RemarshalException ex) {

                    continue;
                } catch(SystemException ex) {

                    throw Util.mapSystemException(ex);
                } finally {

                    _releaseReply(inputStream);
                }
            }
        } else {

            ServantObject servantObject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (servantObject == null) {
                return isIdentical(ejbObject); 
            }

            try {
                // The argument is copied before the local call so the servant never touches the
                // caller's object; the copy sits inside the try, so a copy failure is wrapped too.
                EJBObject ejbObjectCopy = (javax.ejb.EJBObject) Util.copyObject(ejbObject, _orb());
                return ((EJBObject)servantObject.servant).isIdentical(ejbObjectCopy);

            } catch (Throwable throwable) {

                throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Removes the bean on the server; on success nothing is returned, and a RemoveException keeps
     * its type for the caller.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if ( !Util.isLocal(this) ) {

            while(true) {

                InputStream inputStream = null;
                try {
                    // The reply has no body to read, so the method returns as soon as _invoke
                    // completes.
                    _invoke(_request("remove", true));

                    return;

                } catch(ApplicationException applicationException) {

                    try {
                        inputStream = (InputStream)applicationException.getInputStream();
                        String id = inputStream.read_string();
                        // RemoveException is the only declared user exception, matched by its
                        // repository id.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException)
                            inputStream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch(RemarshalException ex) {

                    continue;
                } catch(SystemException ex) {

                    throw Util.mapSystemException(ex);
                } finally {

                    _releaseReply(inputStream);
                }
            }
        } else {

            ServantObject servantObject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (servantObject == null) {
                // With no value to return, the retry just calls remove again and returns once it
                // completes.
                remove();
                return ; 
            }

            try {
                ((EJBObject)servantObject.servant).remove();
                return  ;

            } catch (Throwable throwable) {

                throwable = (Throwable) Util.copyObject(throwable, _orb());
                // A copied RemoveException keeps its type; other throwables are wrapped.
                if (throwable instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) throwable;
                } else {
                    throw Util.wrapException(throwable);
                }
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

}
