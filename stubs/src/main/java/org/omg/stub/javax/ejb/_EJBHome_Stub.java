// Stand-in for the EJB container's RMI-IIOP client stub of javax.ejb.EJBHome.
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * _BookHome_Stub and _BookSearchHome_Stub extend it. Each inherited operation is sent under the name
 * EJBHomePOA dispatches on; the two remove overloads carry their parameter type in the name.
 */
public class _EJBHome_Stub extends Stub implements EJBHome {

    private static String[] __ids = { "RMI:javax.ejb.EJBHome:0000000000000000" };

    public String[] _ids() {
        return __ids;
    }

    /**
     * The meta-data travels as a serializable value.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        // Each call goes out through _request and _invoke, even when the home is colocated. Stubs
        // generated by rmic -iiop first check Util.isLocal and call a local servant directly.
        while (true) {
            InputStream _input = null;
            try {
                _input = (InputStream) _invoke(_request("_get_EJBMetaData", true));
                return (EJBMetaData) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(EJBMetaData.class);
            } catch (ApplicationException _exception) {
                throw new UnexpectedException("Unexpected User Exception: " + _exception.getId());
            } catch (RemarshalException _exception) {
                // try again
            } catch (SystemException _exception) {
                throw _EJBObject_Stub.mapException(_exception);
            } finally {
                _releaseReply(_input);
            }
        }
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        while (true) {
            InputStream _input = null;
            try {
                _input = (InputStream) _invoke(_request("_get_homeHandle", true));
                return (HomeHandle) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_abstract_interface(HomeHandle.class);
            } catch (ApplicationException _exception) {
                throw new UnexpectedException("Unexpected User Exception: " + _exception.getId());
            } catch (RemarshalException _exception) {
                // try again
            } catch (SystemException _exception) {
                throw _EJBObject_Stub.mapException(_exception);
            } finally {
                _releaseReply(_input);
            }
        }
    }

    /**
     * The key is written as an any, matching EJBObject's primary key.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        while (true) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("remove__java_lang_Object", true);
                Util.writeAny(_output, primaryKey);
                _input = (InputStream) _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                throw _EJBObject_Stub.removeException(_exception);
            } catch (RemarshalException _exception) {
                // try again
            } catch (SystemException _exception) {
                throw _EJBObject_Stub.mapException(_exception);
            } finally {
                _releaseReply(_input);
            }
        }
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        while (true) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) _request("remove__javax_ejb_Handle", true);
                Util.writeAbstractObject(_output, handle);
                _input = (InputStream) _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                throw _EJBObject_Stub.removeException(_exception);
            } catch (RemarshalException _exception) {
                // try again
            } catch (SystemException _exception) {
                throw _EJBObject_Stub.mapException(_exception);
            } finally {
                _releaseReply(_input);
            }
        }
    }
}
