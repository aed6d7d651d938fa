// Stand-in for the EJB container's invoke handler of the javax.ejb.EJBObject operations.
package com.inprise.ejb.javax.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * The bookstore's invoke handlers pass their target here; each call hands the target the EJBObject
 * method, so the object playing the bean answers it.
 */
public class EJBObjectPOAInvokeHandler {

/**
 * Index order: 0 getHandle, 1 getEJBHome, 2 getPrimaryKey, 3 remove, 4 isIdentical.
 */
private static Method[] methodPointers;
static {
	try {
		methodPointers = new Method[] {
			EJBObject.class.getDeclaredMethod("getHandle", new Class[] { }),
			EJBObject.class.getDeclaredMethod("getEJBHome", new Class[] { }),
			EJBObject.class.getDeclaredMethod("getPrimaryKey", new Class[] { }),
			EJBObject.class.getDeclaredMethod("remove", new Class[] { }),
			EJBObject.class.getDeclaredMethod("isIdentical", new Class[] { EJBObject.class })
		};
	}
	catch (Exception e) {
		throw new Error(e.getMessage());
	}
}

public static Handle getHandle(InvocationTarget _target) throws RemoteException {
	try {
		return (Handle)_target.invoke(methodPointers[0], new Object[] { });
	}
	catch (InvocationTargetException ite) {
		throw unwrap(ite);
	}
}

public static EJBHome getEJBHome(InvocationTarget _target) throws RemoteException {
	try {
		return (EJBHome)_target.invoke(methodPointers[1], new Object[] { });
	}
	catch (InvocationTargetException ite) {
		throw unwrap(ite);
	}
}

public static Object getPrimaryKey(InvocationTarget _target) throws RemoteException {
	try {
		return _target.invoke(methodPointers[2], new Object[] { });
	}
	catch (InvocationTargetException ite) {
		throw unwrap(ite);
	}
}

public static void remove(InvocationTarget _target) throws RemoteException, RemoveException {
	try {
		_target.invoke(methodPointers[3], new Object[] { });
	}
	catch (InvocationTargetException ite) {
		if (ite.getTargetException() instanceof RemoveException)
			throw (RemoveException)ite.getTargetException();
		throw unwrap(ite);
	}
}

public static boolean isIdentical(InvocationTarget _target, EJBObject obj) throws RemoteException {
	try {
		return ((Boolean)_target.invoke(methodPointers[4], new Object[] { obj })).booleanValue();
	}
	catch (InvocationTargetException ite) {
		throw unwrap(ite);
	}
}

/**
 * Gives back a RemoteException the target threw, to be rethrown as declared. Anything else becomes
 * CORBA UNKNOWN carrying only its message, as in the bookstore's own handlers.
 */
static RemoteException unwrap(InvocationTargetException ite) {
	Throwable t = ite.getTargetException();
	if (t instanceof RemoteException)
		return (RemoteException)t;
	throw new org.omg.CORBA.UNKNOWN(t.getMessage());
}
}
