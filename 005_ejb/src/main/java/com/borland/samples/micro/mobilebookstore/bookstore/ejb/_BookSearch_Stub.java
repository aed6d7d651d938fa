/*
 * Client-side RMI-IIOP stub for a BookSearch bean. findBookByISBN either sends the ISBN over CORBA
 * and narrows the returned reference to Book, or, when the bean is in the same process, calls it
 * through BookSearchOperations. A RemarshalException or a null servant restarts the loop from the
 * _is_local() check. EJBObject operations come from _EJBObject_Stub. Class objects for Book and
 * BookSearchOperations are loaded on first use and cached in static fields.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

public class _BookSearch_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements BookSearch, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchOperations {
  public static final Class _opsClass = _BookSearch_Stub.bookSearchOperationsClass ==
      null ? _BookSearch_Stub.bookSearchOperationsClass = loadClass(
          "com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchOperations") :
                                        _BookSearch_Stub.bookSearchOperationsClass;
  public String[] _ids() {
    return __ids;
  }

   public Book findBookByISBN (String isbn) throws java.rmi.RemoteException
   {
    try {
    while (true) {
      if (!_is_local ()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = (OutputStream) _request ("findBookByISBN", true);
          // A String argument is sent as a boxed wide-string value, which can also encode a null
          // isbn.
          WStringValueHelper.write (_os, isbn);
          _is = (InputStream) _invoke (_os);
          com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book _ret;
          // The reply carries an object reference rather than a copied value, so the Book returned
          // is itself a remote proxy produced by narrow.
          org.omg.CORBA.Object __ret_tmp = _is.read_Object (bookClass ==
              null ?
 bookClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book") : bookClass);
          _ret = (com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book) PortableRemoteObject.narrow (__ret_tmp, bookClass ==
              null ?
 bookClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book") : bookClass);

          return _ret;
        } catch (ApplicationException _ax) {
          // findBookByISBN declares no application exceptions, so any user exception is reported
          // as UnexpectedException naming its repository ID.
          _ax.getInputStream ();
          String _id = _ax.getId ();
          throw new UnexpectedException ("Unexpected User Exception: " + _id);
        } catch (RemarshalException _rx) {
          // Rebuilds and resends the request, first re-checking whether the object is local.
          continue;
        } finally {
          this._releaseReply (_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke ("findBookByISBN", _opsClass);

        // No servant was obtained; continue repeats the _is_local() check instead of failing.
        if (_so == null) {
          continue;
        }
        try {

          BookSearchOperations _self = (BookSearchOperations) _so.servant;
          Book _ret = _self.findBookByISBN (isbn);

          // Only a ServantObjectExt is told how the call ended; the exception paths report the
          // throwable before rethrowing it unchanged.
          if(_so instanceof ServantObjectExt)
             ((ServantObjectExt)_so).normalCompletion();
          return _ret;
        } catch (RuntimeException re) {

           if(_so instanceof ServantObjectExt)
             ((ServantObjectExt)_so).exceptionalCompletion(re);

          throw re;
        } catch (Error err) {

           if(_so instanceof ServantObjectExt)
             ((ServantObjectExt)_so).exceptionalCompletion(err);

          throw err;
        } finally {
          // Runs on every exit from the local path, matching the earlier _servant_preinvoke.
          _servant_postinvoke (_so);
        }
      }
    }
    } catch (UnknownException ex) {
      // Runtime exceptions are rethrown as they are, checked exceptions are wrapped in
      // ServerException, and the rest are wrapped as an Error in ServerError.
      if (ex.originalEx instanceof RuntimeException)
        throw (RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof Exception)
        throw new ServerException (ex.getMessage (), (Exception) ex.originalEx);
      throw new ServerError (ex.getMessage (), (Error) ex.originalEx);
    } catch (SystemException ex) {
      throw Util.mapSystemException (ex);
    }
  }

  /**
   * Repository IDs returned by _ids(), most-derived type first: BookSearch, then EJBObject.
   */
  private static String[] __ids = {"RMI:com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch:0000000000000000",
                                                                   "RMI:javax.ejb.EJBObject:0000000000000000"};

  static Class bookClass;
  static Class bookSearchOperationsClass;

  /**
   * Reports a missing class as NoClassDefFoundError, so the lazy lookups in field initializers
   * need no try block.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException _ex) {
      throw new NoClassDefFoundError(_ex.getMessage());
    }
  }


}
