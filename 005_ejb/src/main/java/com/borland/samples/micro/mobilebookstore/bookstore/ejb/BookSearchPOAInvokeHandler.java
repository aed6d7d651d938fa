/*
 * Exposes a BookSearch bean to CORBA by turning each incoming call into a reflective invoke on an
 * InvocationTarget. The static initializer fills the method table before any instance exists, so
 * findBookByISBN can index it directly. EJBObject operations (handle, home, key, remove, identity)
 * are forwarded to EJBObjectPOAInvokeHandler with the same target. The target can be replaced
 * through the target(InvocationTarget) setter.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class BookSearchPOAInvokeHandler extends BookSearchPOA {
  private InvocationTarget _target;
  private static Method[] _MethodPtrs = null;

  static {
    initMethodPointers();
  }

  // index 0: BookSearch.findBookByISBN(String)
  private static void initMethodPointers() {
    try {
      // The class objects are cached in the static fields below, so on later uses the conditional
      // expressions skip loadClass.
      _MethodPtrs =
          new Method[]{(bookSearchClass == null ? bookSearchClass = loadClass(
              "com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch") :
                       bookSearchClass)
                       .getDeclaredMethod("findBookByISBN",
                                          new Class[] {stringClass ==
                                                       null ? stringClass = loadClass("java.lang.String") :
                                                       stringClass})
          };
    } catch (Exception _e) {
      // An Error escaping the static initializer stops class initialization, so the class cannot
      // be used with an empty method table.
      throw new Error(_e.getMessage());
    }
  }

  public BookSearchPOAInvokeHandler(InvocationTarget _target) {
    this._target = _target;
  }

  public InvocationTarget target() {
    return _target;

  }

  public void target(InvocationTarget _target) {
    this._target = _target;
  }

  /**
   * isbn is packed into a one-element argument array and passed with the Method at index 0; the
   * result is cast to Book. Exceptions from the bean arrive wrapped in InvocationTargetException:
   * RemoteException is rethrown unchanged, and anything else becomes a CORBA UNKNOWN carrying only
   * its message.
   */
  public static Book findBookByISBN(InvocationTarget _target,
                                    String isbn) throws RemoteException {

    Object[] _args = {isbn};
    try {
      Object _result = _target.invoke(_MethodPtrs[0], _args);
      return (Book)_result;
    } catch (InvocationTargetException _ITE) {
      Throwable _t = _ITE.getTargetException();
      if (_t instanceof RemoteException)
        throw (RemoteException)_t;
      throw new UNKNOWN(_t.getMessage());
    }

  }

  public Handle getHandle() throws RemoteException {

    return EJBObjectPOAInvokeHandler.getHandle(_target);
  }

  public EJBHome getEJBHome() throws RemoteException {

    return EJBObjectPOAInvokeHandler.getEJBHome(_target);
  }

  public Object getPrimaryKey() throws RemoteException {

    return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
  }

  public void remove() throws RemoveException, RemoteException {

    EJBObjectPOAInvokeHandler.remove(_target);
  }

  public boolean isIdentical(EJBObject arg0) throws RemoteException {

    return EJBObjectPOAInvokeHandler.isIdentical(_target, arg0);
  }


  /**
   * Reads _target on every call, so a target installed through target(...) applies to the next
   * call.
   */
  public Book findBookByISBN(String isbn) throws RemoteException {

    return findBookByISBN(_target, isbn);
  }

  static Class stringClass;
  static Class bookSearchClass;

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers inside field
   * and static initializers need no try block.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException _ex) {
      throw new NoClassDefFoundError(_ex.getMessage());
    }
  }

}
