/*
 * Client-side RMI-IIOP stub for the BookSearch home. create() either sends a "create" request over
 * CORBA or, when the object is in the same process, calls the servant directly through
 * BookSearchHomeOperations. Both paths sit in one loop: a RemarshalException on the remote path or
 * a null servant on the local path restarts from the _is_local() check. The outer catches turn
 * CORBA failures into RMI exceptions. Class objects are loaded on first use and cached in static
 * fields.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

public class _BookSearchHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements BookSearchHome, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHomeOperations {
  /**
   * Passed to _servant_preinvoke as the type the local servant is expected to implement.
   */
  public static final Class _opsClass = _BookSearchHome_Stub.bookSearchHomeOperationsClass ==
      null ? _BookSearchHome_Stub.bookSearchHomeOperationsClass = loadClass(
          "com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHomeOperations") :
                                        _BookSearchHome_Stub.bookSearchHomeOperationsClass;
  public String[] _ids() {
    return __ids;
  }

  public BookSearch create() throws CreateException , java.rmi.RemoteException
   {
    try {
    while (true) {
      if (! _is_local ())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          // create takes no arguments, so the request is invoked right after it is opened; true
          // asks for a reply.
          _os = (OutputStream) _request ("create", true);
          _is = (InputStream) _invoke (_os);
          com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch __ret;
          org.omg.CORBA.Object __ret_tmp;
          // The reply carries an object reference; PortableRemoteObject.narrow converts it to a
          // typed BookSearch proxy, where a plain cast on a CORBA reference may not work.
          __ret_tmp = _is.read_Object (bookSearchClass ==
              null ?
 bookSearchClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch") : bookSearchClass);
          __ret = (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch) PortableRemoteObject.narrow (__ret_tmp, bookSearchClass ==
              null ?
 bookSearchClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch") : bookSearchClass);

          return __ret;
        } catch (ApplicationException _ax) {
          InputStream in_is = null;
          String _id = _ax.getId ();
          // CreateException is the only declared application exception. Its reply body starts with
          // the repository-ID string, which is read to advance the stream so read_value unmarshals
          // the exception itself. Any other ID becomes UnexpectedException.
          if (_id.equals ("IDL:javax/ejb/CreateEx:1.0")) {
            in_is = (InputStream) _ax.getInputStream ();
            String _idEx = in_is.read_string ();
            javax.ejb.CreateException _ret_ex = (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream) in_is).read_value ();
            throw _ret_ex;
          } else {
            throw new UnexpectedException ("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException _rx) {
          // The request must be rebuilt and resent; continue starts over, including the
          // _is_local() check.
          continue;
        } finally {
          // Runs on every exit from the remote path; _is is still null if _invoke threw.
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke ("create", _opsClass);
        // no servant: retry, which re-checks whether the object is local
        if (_so == null) {
          continue;
        }
        try {

          BookSearchHomeOperations _self = (BookSearchHomeOperations) _so.servant;
          BookSearch _ret = _self.create ();

          // Only a ServantObjectExt is told how the local call ended. Each catch below reports the
          // throwable and then rethrows it unchanged, and _servant_postinvoke runs in finally on
          // every exit.
          if(_so instanceof ServantObjectExt)
             ((ServantObjectExt)_so).normalCompletion();
          return _ret;
        } catch (javax.ejb.CreateException x_1) {
           if(_so instanceof ServantObjectExt)
             ((ServantObjectExt)_so).exceptionalCompletion(x_1);

          throw x_1;

         } catch (RuntimeException re) {

           if(_so instanceof ServantObjectExt)
             ((ServantObjectExt)_so).exceptionalCompletion(re);
          throw re;
        } catch (Error err) {

           if(_so instanceof ServantObjectExt)
             ((ServantObjectExt)_so).exceptionalCompletion(err);
          throw err;
        } finally {
          _servant_postinvoke (_so);
        }
      }
    }
    } catch (UnknownException ex) {
      // UnknownException wraps a non-CORBA throwable. Runtime exceptions are rethrown as they are,
      // checked exceptions are wrapped in ServerException, and the rest are wrapped as an Error in
      // ServerError.
      if (ex.originalEx instanceof RuntimeException)
        throw (RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof Exception)
        throw new ServerException (ex.getMessage (), (Exception) ex.originalEx);
      throw new ServerError (ex.getMessage (), (Error) ex.originalEx);
    } catch (SystemException ex) {
      // Any other CORBA system exception is translated to its RMI counterpart.
      throw Util.mapSystemException (ex);
    }
  }

  /**
   * Repository IDs returned by _ids(), most-derived type first: BookSearchHome, then EJBHome.
   */
  private static String[] __ids = {"RMI:com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome:0000000000000000",
                                                                   "RMI:javax.ejb.EJBHome:0000000000000000"};

    static Class bookSearchHomeOperationsClass;
    static Class bookSearchClass;

    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException _ex) {
        throw new NoClassDefFoundError(_ex.getMessage());
      }
    }

}
