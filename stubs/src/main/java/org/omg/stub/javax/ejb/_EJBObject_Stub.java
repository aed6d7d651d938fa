// Stand-in for the EJB container's RMI-IIOP client stub of javax.ejb.EJBObject.
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;

/**
 * _Book_Stub and _BookSearch_Stub extend it. Each inherited operation is sent under the name
 * EJBObjectPOA dispatches on, also to a colocated object; CORBA failures come back as RMI
 * exceptions.
 */
public class _EJBObject_Stub extends Stub implements EJBObject {

    private static String[] __ids = { "RMI:javax.ejb.EJBObject:0000000000000000" };

    public String[] _ids() {
        return __ids;
    }

    public EJBHome getEJBHome() throws RemoteException {
        while (true) {
            InputStream _input = null;
            try {
                _input = (InputStream) _invoke(_request("_get_EJBHome", true));
                return (EJBHome) PortableRemoteObject.narrow(_input.read_Object(EJBHome.class), EJBHome.class);
            } catch (ApplicationException _exception) {
                throw new UnexpectedException("Unexpected User Exception: " + _exception.getId());
            } catch (RemarshalException _exception) {
                // try again
            } catch (SystemException _exception) {
                throw mapException(_exception);
            } finally {
                _releaseReply(_input);
            }
        }
    }

    /**
     * The key travels as an any, so any serializable key type comes back as it was sent.
     */
    public Object getPrimaryKey() throws RemoteException {
        while (true) {
            InputStream _input = null;
            try {
                _input = (InputStream) _invoke(_request("_get_primaryKey", true));
                return Util.readAny(_input);
            } catch (ApplicationException _exception) {
                throw new UnexpectedException("Unexpected User Exception: " + _exception.getId());
            } catch (RemarshalException _exception) {
                // try again
            } catch (SystemException _exception) {
                throw mapException(_exception);
            } finally {
                _releaseReply(_input);
            }
        }
    }

    public void remove() throws RemoteException, RemoveException {
        while (true) {
            InputStream _input = null;
            try {
                _input = (InputStream) _invoke(_request("remove", true));
                return;
            } catch (ApplicationException _exception) {
                throw removeException(_exception);
            } catch (RemarshalException _exception) {
                // try again
            } catch (SystemException _exception) {
                throw mapException(_exception);
            } finally {
                _releaseReply(_input);
            }
        }
    }

    /**
     * The handle travels as an abstract interface: a serializable value that the server wrote.
     */
    public Handle getHandle() throws RemoteException {
        while (true) {
            InputStream _input = null;
            try {
                _input = (InputStream) _invoke(_request("_get_handle", true));
                return (Handle) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_abstract_interface(Handle.class);
            } catch (ApplicationException _exception) {
                throw new UnexpectedException("Unexpected User Exception: " + _exception.getId());
            } catch (RemarshalException _exception) {
                // try again
            } catch (SystemException _exception) {
                throw mapException(_exception);
            } finally {
                _releaseReply(_input);
            }
        }
    }

    public boolean isIdentical(EJBObject obj) throws RemoteException {
        while (true) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("isIdentical", true);
                Util.writeRemoteObject(_output, obj);
                _input = (InputStream) _invoke(_output);
                return _input.read_boolean();
            } catch (ApplicationException _exception) {
                throw new UnexpectedException("Unexpected User Exception: " + _exception.getId());
            } catch (RemarshalException _exception) {
                // try again
            } catch (SystemException _exception) {
                throw mapException(_exception);
            } finally {
                _releaseReply(_input);
            }
        }
    }

    /**
     * RemoveException is the only declared user exception: its reply holds the id string and then
     * the exception as a value. Any other id is reported as UnexpectedException.
     */
    static UnexpectedException removeException(ApplicationException _exception) throws RemoveException {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
            // skip the exception id preceding the value
            in.read_string();
            throw (RemoveException) in.read_value();
        }
        return new UnexpectedException("Unexpected User Exception: " + _exception_id);
    }

    /**
     * What the servant threw comes back as UnknownException: a RuntimeException is rethrown as it
     * is, another exception becomes ServerException and an Error ServerError. Other CORBA system
     * exceptions become the RemoteException they map to.
     */
    static RemoteException mapException(SystemException _exception) {
        if (_exception instanceof UnknownException) {
            Throwable _original = ((UnknownException) _exception).originalEx;
            if (_original instanceof RuntimeException)
                throw (RuntimeException) _original;
            if (_original instanceof Exception)
                return new ServerException(_exception.getMessage(), (Exception) _original);
            return new ServerError(_exception.getMessage(), (Error) _original);
        }
        return Util.mapSystemException(_exception);
    }
}
