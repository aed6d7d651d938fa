/*
 * Acts as the client-side proxy for a remote book home. Each method either marshals its arguments
 * into a CORBA request and unmarshals the Book or Collection in the reply, or, when the target
 * object lives in the same ORB, calls the servant directly through BookHomeOperations. All four
 * methods share one shape: an endless loop that picks the remote or local path, retries when the
 * ORB asks for a remarshal or the local servant is unavailable, and leaves only by returning or
 * throwing. Declared EJB exceptions are rebuilt from the reply, and ORB failures are turned into
 * RMI exceptions on the way out. The static Class fields are shared caches that loadClass fills on
 * first use.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Extends the EJBHome proxy, so the inherited home operations stay available, and adds the
 * BookHome operations on top.
 */
public class _BookHome_Stub extends _EJBHome_Stub implements BookHome, BookHomeOperations {
    /**
     * Passed to _servant_preinvoke so the ORB can check that a local servant implements
     * BookHomeOperations before the cast. This initializer runs before any other static use of
     * bookHomeOperationsClass, which is still null here, so the class is loaded and stored in that
     * cache as well.
     */
    public static final Class _opsClass = _BookHome_Stub.bookHomeOperationsClass == null ? (_BookHome_Stub.bookHomeOperationsClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHomeOperations")) : _BookHome_Stub.bookHomeOperationsClass;

    /**
     * Returns the shared __ids array, with the BookHome id first and the EJBHome id second; the
     * ORB's type checks on this proxy compare against these ids.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Looks up one book by key and returns a narrowed Book reference, or throws FinderException
     * when the server reports one. Other failures surface as RemoteException subclasses or as the
     * server's own runtime exception.
     */
    public Book findByPrimaryKey(String key) throws RemoteException, FinderException {
        try {
            // The loop exists only for retries; each pass re-checks locality, so a retry may
            // switch between the remote and local paths.
            while (true) {
                if (!_is_local()) {
                    OutputStream _output = null;
                    InputStream _input = null;
                    try {
                        // The operation name must match what the server dispatches on, and true
                        // asks for a reply.
                        _output = (OutputStream) _request("findByPrimaryKey", true);
                        // The key is written as a boxed wide-string value rather than a plain
                        // string, so a null key can also be sent.
                        WStringValueHelper.write((org.omg.CORBA.portable.OutputStream) _output, key);
                        // _invoke returns the normal reply stream, throws ApplicationException for
                        // a user exception, or throws RemarshalException when the request must be
                        // sent again.
                        _input = (InputStream) _invoke(_output);
                        java.lang.Object _result = _input.read_Object(bookClass == null ? (bookClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")) : bookClass);
                        // read_Object yields a generic reference; narrow checks it and converts it
                        // to a Book stub before the cast.
                        return (Book) PortableRemoteObject.narrow((Object) _result, bookClass == null ? (bookClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")) : bookClass );
                    } catch (ApplicationException _exception) {
                        String _exception_id = _exception.getId();
                        org.omg.CORBA.portable.InputStream in = (org.omg.CORBA.portable.InputStream) _exception.getInputStream();
                        // Only the FinderException id is declared for this operation, so only that
                        // id is unpacked back into its exception.
                        if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            // skip the exception id preceding the value
                            in.read_string();
                            throw (FinderException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        }
                        // Any other user-exception id has no matching throws clause here, so it is
                        // reported as UnexpectedException, which is a RemoteException.
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch (RemarshalException _exception) {
                        // try again
                    } finally {
                        // Runs on every exit, including the remarshal retry. _input is still null
                        // if the request failed before a reply arrived.
                        _releaseReply((org.omg.CORBA.portable.InputStream) _input);
                    }
                } else {
                    // Asks the ORB for the co-located servant. A null result means it cannot be
                    // used right now.
                    ServantObject _so = _servant_preinvoke("findByPrimaryKey", _opsClass);
                    if (_so == null) {
                        // Goes back to the top of the loop, where _is_local may now be false and
                        // the call goes remote.
                        continue;
                    }
                    BookHomeOperations _self = (BookHomeOperations) _so.servant;
                    try {
                        Book _ret = _self.findByPrimaryKey(key);
                        // A ServantObjectExt is told how the call ended, both here and in every
                        // catch below, before the result or exception leaves.
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).normalCompletion();
                        return _ret;
                    } catch (FinderException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Exception) _ex);
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Exception) _ex);
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Error) _ex);
                        throw _ex;
                    } finally {
                        // Must be paired with each successful _servant_preinvoke, whatever the
                        // outcome of the call.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _exception) {
            // UnknownException carries a non-CORBA throwable from the server. A runtime exception
            // is rethrown as is, any other Exception is wrapped in ServerException, and anything
            // else is taken to be an Error and wrapped in ServerError.
            if (_exception.originalEx instanceof RuntimeException)
                throw (RuntimeException) _exception.originalEx;
            if (_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception) _exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error) _exception.originalEx);
        } catch (SystemException x) {
            // mapSystemException returns the matching RemoteException rather than throwing it, so
            // the result is thrown here.
            throw Util.mapSystemException(x);
        }
    }

    /**
     * Creates a book from five fields and returns its reference. It is sent as a separate
     * operation from the one-argument create.
     */
    public Book create(String title, String foo, String description, Double price, Integer quantity) throws RemoteException, CreateException {
        try {
            while (true) {
                if (!_is_local()) {
                    OutputStream _output = null;
                    InputStream _input = null;
                    try {
                        // Because create is overloaded, the operation name encodes the argument
                        // types in order. It must name the same five-argument overload on the
                        // server, or the call reaches the wrong method.
                        _output = (OutputStream) _request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_lang_Double__java_lang_Integer", true);
                        WStringValueHelper.write((org.omg.CORBA.portable.OutputStream) _output, title);
                        WStringValueHelper.write((org.omg.CORBA.portable.OutputStream) _output, foo);
                        // The write order here (title, foo, description, then price and quantity
                        // as serializable values through the CORBA 2.3 stream) is the order the
                        // server reads them in.
                        WStringValueHelper.write((org.omg.CORBA.portable.OutputStream) _output, description);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) price);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) quantity);
                        _input = (InputStream) _invoke(_output);
                        java.lang.Object _result = _input.read_Object(bookClass == null ? (bookClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")) : bookClass);
                        return (Book) PortableRemoteObject.narrow((Object) _result, bookClass == null ? (bookClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")) : bookClass );
                    } catch (ApplicationException _exception) {
                        String _exception_id = _exception.getId();
                        org.omg.CORBA.portable.InputStream in = (org.omg.CORBA.portable.InputStream) _exception.getInputStream();
                        // CreateException is the only declared user exception here, so only its id
                        // is decoded into a CreateException.
                        if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            // skip the exception id preceding the value
                            in.read_string();
                            throw (CreateException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch (RemarshalException _exception) {
                        // try again
                    } finally {
                        // Releases the reply on the success, exception and retry paths alike.
                        _releaseReply((org.omg.CORBA.portable.InputStream) _input);
                    }
                } else {
                    // The local path uses the same mangled name as the remote request, so the ORB
                    // treats both as the same operation.
                    ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_lang_Double__java_lang_Integer", _opsClass);
                    if (_so == null) {
                        continue;
                    }
                    BookHomeOperations _self = (BookHomeOperations) _so.servant;
                    try {
                        // Arguments are handed to the servant in the same order as in the remote
                        // request, with no marshalling.
                        Book _ret = _self.create(title, foo, description, price, quantity);
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).normalCompletion();
                        return _ret;
                    } catch (CreateException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Exception) _ex);
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Exception) _ex);
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Error) _ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _exception) {
            // Translated the same way as in findByPrimaryKey: runtime exceptions pass through, and
            // others become ServerException or ServerError.
            if (_exception.originalEx instanceof RuntimeException)
                throw (RuntimeException) _exception.originalEx;
            if (_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception) _exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error) _exception.originalEx);
        } catch (SystemException x) {
            throw Util.mapSystemException(x);
        }
    }

    /**
     * Single-argument create. It follows the same remote and local paths as the five-argument form
     * but sends only one wide-string value.
     */
    public Book create(String s) throws RemoteException, CreateException {
        try {
            while (true) {
                if (!_is_local()) {
                    OutputStream _output = null;
                    InputStream _input = null;
                    try {
                        // The suffix for a single wide-string argument keeps this overload
                        // distinct from the five-argument name.
                        _output = (OutputStream) _request("create__CORBA_WStringValue", true);
                        WStringValueHelper.write((org.omg.CORBA.portable.OutputStream) _output, s);
                        _input = (InputStream) _invoke(_output);
                        java.lang.Object _result = _input.read_Object(bookClass == null ? (bookClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")) : bookClass);
                        return (Book) PortableRemoteObject.narrow((Object) _result, bookClass == null ? (bookClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")) : bookClass );
                    } catch (ApplicationException _exception) {
                        String _exception_id = _exception.getId();
                        org.omg.CORBA.portable.InputStream in = (org.omg.CORBA.portable.InputStream) _exception.getInputStream();
                        // As in the other create, only the CreateException id is rebuilt; any
                        // other id becomes UnexpectedException.
                        if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            // skip the exception id preceding the value
                            in.read_string();
                            throw (CreateException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch (RemarshalException _exception) {
                        // try again
                    } finally {
                        _releaseReply((org.omg.CORBA.portable.InputStream) _input);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue", _opsClass);
                    if (_so == null) {
                        // Retries when no local servant is available; the next pass may go through
                        // the remote path instead.
                        continue;
                    }
                    BookHomeOperations _self = (BookHomeOperations) _so.servant;
                    try {
                        Book _ret = _self.create(s);
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).normalCompletion();
                        return _ret;
                    } catch (CreateException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Exception) _ex);
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Exception) _ex);
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Error) _ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _exception) {
            if (_exception.originalEx instanceof RuntimeException)
                throw (RuntimeException) _exception.originalEx;
            if (_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception) _exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error) _exception.originalEx);
        } catch (SystemException x) {
            throw Util.mapSystemException(x);
        }
    }

    /**
     * Returns every book the home's finder yields. It takes no arguments, so the request carries
     * only the operation name.
     */
    public Collection findAll() throws RemoteException, FinderException {
        try {
            while (true) {
                if (!_is_local()) {
                    OutputStream _output = null;
                    InputStream _input = null;
                    try {
                        // No arguments follow, so the request goes straight to _invoke.
                        _output = (OutputStream) _request("findAll", true);
                        _input = (InputStream) _invoke(_output);
                        // The result is read as a value type typed by the cached Collection class,
                        // not as an object reference, so there is no narrow step and a plain cast
                        // is enough.
                        java.lang.Object _result = ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(collectionClass == null ? (collectionClass = loadClass("java.util.Collection")) : collectionClass);
                        return (Collection) _result;
                    } catch (ApplicationException _exception) {
                        String _exception_id = _exception.getId();
                        org.omg.CORBA.portable.InputStream in = (org.omg.CORBA.portable.InputStream) _exception.getInputStream();
                        if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            // skip the exception id preceding the value
                            in.read_string();
                            throw (FinderException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    } catch (RemarshalException _exception) {
                        // try again
                    } finally {
                        // Same release rule as the other methods: this runs even when _input was
                        // never set.
                        _releaseReply((org.omg.CORBA.portable.InputStream) _input);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("findAll", _opsClass);
                    if (_so == null) {
                        continue;
                    }
                    BookHomeOperations _self = (BookHomeOperations) _so.servant;
                    try {
                        // Locally the servant's Collection is returned directly, with no copy
                        // through a stream.
                        Collection _ret = _self.findAll();
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).normalCompletion();
                        return _ret;
                    } catch (FinderException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Exception) _ex);
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Exception) _ex);
                        throw _ex;
                    } catch (Error _ex) {
                        if (_so instanceof ServantObjectExt)
                            ((ServantObjectExt) _so).exceptionalCompletion((java.lang.Error) _ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _exception) {
            // Runtime exceptions from the server pass through unchanged, and all other throwables
            // are wrapped.
            if (_exception.originalEx instanceof RuntimeException)
                throw (RuntimeException) _exception.originalEx;
            if (_exception.originalEx instanceof java.lang.Exception)
                throw new ServerException(_exception.getMessage(), (java.lang.Exception) _exception.originalEx);
            throw new ServerError(_exception.getMessage(), (java.lang.Error) _exception.originalEx);
        } catch (SystemException x) {
            // Any ORB-level failure on either path ends up here as a RemoteException subclass.
            throw Util.mapSystemException(x);
        }
    }


    // repository ids of the interfaces this stub supports
    private static String[] __ids = { "RMI:com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000" };

    /* default */
    static Class loadClass(String _s)
    {
        // Resolves a class by name with Class.forName.
        try
        {
            return Class.forName(_s);
        }
        catch (ClassNotFoundException e)
        {
            // Turning the checked ClassNotFoundException into NoClassDefFoundError lets the inline
            // cache expressions and the _opsClass initializer call this without handling a checked
            // exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Null until the first findAll reply; after that, each call reuses the stored Class.
     */
    static Class collectionClass;
    /**
     * Normally already filled while _opsClass is initialized, since no other code reads or sets
     * it.
     */
    static Class bookHomeOperationsClass;
    /**
     * Shared by every method that returns a Book. The same cached value is used both to read the
     * reply and to narrow it, so it is loaded at most once per first use.
     */
    static Class bookClass;

}
