// Stand-in for the EJB container's invoke handler of the javax.ejb.EJBHome operations.
package com.inprise.ejb.javax.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * The bookstore's home invoke handler passes its target here; each call hands the target the
 * EJBHome method, so the object playing the home answers it.
 */
public class EJBHomePOAInvokeHandler {

/**
 * Index order: 0 getEJBMetaData, 1 getHomeHandle, 2 remove(Object), 3 remove(Handle).
 */
private static Method[] methodPointers;
static {
	try {
		methodPointers = new Method[] {
			EJBHome.class.getDeclaredMethod("getEJBMetaData", new Class[] { }),
			EJBHome.class.getDeclaredMethod("getHomeHandle", new Class[] { }),
			EJBHome.class.getDeclaredMethod("remove", new Class[] { Object.class }),
			EJBHome.class.getDeclaredMethod("remove", new Class[] { Handle.class })
		};
	}
	catch (Exception e) {
		throw new Error(e.getMessage());
	}
}

public static EJBMetaData getEJBMetaData(InvocationTarget _target) throws RemoteException {
	try {
		return (EJBMetaData)_target.invoke(methodPointers[0], new Object[] { });
	}
	catch (InvocationTargetException ite) {
		throw EJBObjectPOAInvokeHandler.unwrap(ite);
	}
}

public static HomeHandle getHomeHandle(InvocationTarget _target) throws RemoteException {
	try {
		return (HomeHandle)_target.invoke(methodPointers[1], new Object[] { });
	}
	catch (InvocationTargetException ite) {
		throw EJBObjectPOAInvokeHandler.unwrap(ite);
	}
}

public static void remove(InvocationTarget _target, Object primaryKey) throws RemoteException, RemoveException {
	try {
		_target.invoke(methodPointers[2], new Object[] { primaryKey });
	}
	catch (InvocationTargetException ite) {
		if (ite.getTargetException() instanceof RemoveException)
			throw (RemoveException)ite.getTargetException();
		throw EJBObjectPOAInvokeHandler.unwrap(ite);
	}
}

public static void remove(InvocationTarget _target, Handle handle) throws RemoteException, RemoveException {
	try {
		_target.invoke(methodPointers[3], new Object[] { handle });
	}
	catch (InvocationTargetException ite) {
		if (ite.getTargetException() instanceof RemoveException)
			throw (RemoveException)ite.getTargetException();
		throw EJBObjectPOAInvokeHandler.unwrap(ite);
	}
}
}
