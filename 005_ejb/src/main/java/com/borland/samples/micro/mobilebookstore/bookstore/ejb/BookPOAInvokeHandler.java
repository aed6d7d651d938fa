/*
 * A concrete Book servant that forwards every operation to an InvocationTarget through reflection.
 * The static initialiser resolves the Book interface methods into methodPointers in a fixed order.
 * Each static helper then builds an argument array, calls _target.invoke with its own index and
 * casts the result. Instance methods pass the current _target to those helpers, and the EJBObject
 * operations go to EJBObjectPOAInvokeHandler instead. One target is shared by all calls on the
 * instance until target(InvocationTarget) replaces it.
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

public class BookPOAInvokeHandler extends BookPOA {

/**
 * Receiver for every forwarded call. There is no null check, so a null target fails with
 * NullPointerException on the first call.
 */
private InvocationTarget _target;

/**
 * Index order: 0 getPrice, 1 setPrice, 2 getAuthor, 3 setAuthor, 4 getBooktitle, 5 setBooktitle, 6
 * getIsbn, 7 getInstock, 8 setInstock. This matches the case numbers in BookPOA._invoke, and each
 * helper below hard-codes its index.
 */
private static Method[] methodPointers;
static { initMethodPointers(); }
/**
 * Each getDeclaredMethod needs the exact parameter types; setPrice, for instance, needs Double.
 * The first element loads and caches bookClass, and the later elements reuse it.
 */
private static void initMethodPointers() {
	try {
		methodPointers = new Method[] {
			(bookClass==null?(bookClass=classForName("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")):bookClass).getDeclaredMethod("getPrice",new Class[] { }),
			(bookClass==null?(bookClass=classForName("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")):bookClass).getDeclaredMethod("setPrice",new Class[] { doubleClass==null?(doubleClass=classForName("java.lang.Double")):doubleClass}),
			(bookClass==null?(bookClass=classForName("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")):bookClass).getDeclaredMethod("getAuthor",new Class[] { }),
			(bookClass==null?(bookClass=classForName("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")):bookClass).getDeclaredMethod("setAuthor",new Class[] { stringClass==null?(stringClass=classForName("java.lang.String")):stringClass}),
			(bookClass==null?(bookClass=classForName("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")):bookClass).getDeclaredMethod("getBooktitle",new Class[] { }),
			(bookClass==null?(bookClass=classForName("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")):bookClass).getDeclaredMethod("setBooktitle",new Class[] { stringClass==null?(stringClass=classForName("java.lang.String")):stringClass}),
			(bookClass==null?(bookClass=classForName("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")):bookClass).getDeclaredMethod("getIsbn",new Class[] { }),
			(bookClass==null?(bookClass=classForName("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")):bookClass).getDeclaredMethod("getInstock",new Class[] { }),
			(bookClass==null?(bookClass=classForName("com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book")):bookClass).getDeclaredMethod("setInstock",new Class[] { integerClass==null?(integerClass=classForName("java.lang.Integer")):integerClass})
		};
	}		
	catch (Exception e) {
		// Catches a missing method (NoSuchMethodException) and rethrows it as an Error carrying
		// only the message, so class initialisation fails. The NoClassDefFoundError from
		// classForName is already an Error, so it is not caught here and passes straight through.
		throw new Error(e.getMessage());
	}
}

public BookPOAInvokeHandler(InvocationTarget target)  {
	this._target = target;
}

public InvocationTarget target()  {
	return this._target;
}

/**
 * Replaces the target for all later calls on this instance.
 */
public void target(InvocationTarget target)  {
	this._target = target;
}

/**
 * Calls Book.getPrice through the target with an empty argument array.
 */
public static Double getPrice(InvocationTarget _target) throws RemoteException {
	Object args[] = new Object[] {
	};
	try {
		Object result = _target.invoke(methodPointers[0], args);
		// A null result passes the cast; a result of another type throws ClassCastException.
		return (Double)result;
	}
	catch (InvocationTargetException ite) {
		// Only exceptions thrown by the invoked method arrive here, unwrapped from the
		// InvocationTargetException.
		Throwable t = ite.getTargetException();
		if (t instanceof RemoteException)
			throw (RemoteException)t;
		// Non-remote failures keep only their message. For example, IllegalStateException("x")
		// becomes UNKNOWN("x"), losing its type and cause.
		throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	}
}

/**
 * The single argument, null included, is passed to method 1 unchanged.
 */
public static void setPrice(InvocationTarget _target, Double newValue) throws RemoteException {
	Object args[] = new Object[] {
		newValue
	};
	try {
		_target.invoke(methodPointers[1], args);
	}
	catch (InvocationTargetException ite) {
		Throwable t = ite.getTargetException();
		if (t instanceof RemoteException)
			throw (RemoteException)t;
		throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	}
}

/**
 * Same pattern, using index 2 and a String cast.
 */
public static String getAuthor(InvocationTarget _target) throws RemoteException {
	Object args[] = new Object[] {
	};
	try {
		Object result = _target.invoke(methodPointers[2], args);
		return (String)result;
	}
	catch (InvocationTargetException ite) {
		Throwable t = ite.getTargetException();
		if (t instanceof RemoteException)
			throw (RemoteException)t;
		throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	}
}

/**
 * Index 3; the argument array holds the new author.
 */
public static void setAuthor(InvocationTarget _target, String newValue) throws RemoteException {
	Object args[] = new Object[] {
		newValue
	};
	try {
		_target.invoke(methodPointers[3], args);
	}
	catch (InvocationTargetException ite) {
		Throwable t = ite.getTargetException();
		if (t instanceof RemoteException)
			throw (RemoteException)t;
		throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	}
}

/**
 * Index 4 with a String cast.
 */
public static String getBooktitle(InvocationTarget _target) throws RemoteException {
	Object args[] = new Object[] {
	};
	try {
		Object result = _target.invoke(methodPointers[4], args);
		return (String)result;
	}
	catch (InvocationTargetException ite) {
		Throwable t = ite.getTargetException();
		if (t instanceof RemoteException)
			throw (RemoteException)t;
		throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	}
}

/**
 * Index 5.
 */
public static void setBooktitle(InvocationTarget _target, String newValue) throws RemoteException {
	Object args[] = new Object[] {
		newValue
	};
	try {
		_target.invoke(methodPointers[5], args);
	}
	catch (InvocationTargetException ite) {
		Throwable t = ite.getTargetException();
		if (t instanceof RemoteException)
			throw (RemoteException)t;
		throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	}
}

/**
 * Index 6 with a String cast.
 */
public static String getIsbn(InvocationTarget _target) throws RemoteException {
	Object args[] = new Object[] {
	};
	try {
		Object result = _target.invoke(methodPointers[6], args);
		return (String)result;
	}
	catch (InvocationTargetException ite) {
		Throwable t = ite.getTargetException();
		if (t instanceof RemoteException)
			throw (RemoteException)t;
		throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	}
}

/**
 * Index 7; the cast is to Integer.
 */
public static Integer getInstock(InvocationTarget _target) throws RemoteException {
	Object args[] = new Object[] {
	};
	try {
		Object result = _target.invoke(methodPointers[7], args);
		return (Integer)result;
	}
	catch (InvocationTargetException ite) {
		Throwable t = ite.getTargetException();
		if (t instanceof RemoteException)
			throw (RemoteException)t;
		throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	}
}

/**
 * Index 8.
 */
public static void setInstock(InvocationTarget _target, Integer newValue) throws RemoteException {
	Object args[] = new Object[] {
		newValue
	};
	try {
		_target.invoke(methodPointers[8], args);
	}
	catch (InvocationTargetException ite) {
		Throwable t = ite.getTargetException();
		if (t instanceof RemoteException)
			throw (RemoteException)t;
		throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	}
}

/**
 * The EJBObject operations go through EJBObjectPOAInvokeHandler with the same target, not through
 * methodPointers.
 */
public Handle getHandle () throws RemoteException {
	return EJBObjectPOAInvokeHandler.getHandle(_target);
}

public EJBHome getEJBHome () throws RemoteException {
	return EJBObjectPOAInvokeHandler.getEJBHome(_target);
}

public Object getPrimaryKey () throws RemoteException {
	return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
}

public void remove () throws RemoteException, RemoveException {
	EJBObjectPOAInvokeHandler.remove(_target);
}

public boolean isIdentical (EJBObject obj) throws RemoteException {
	return EJBObjectPOAInvokeHandler.isIdentical(_target, obj);
}

/**
 * Each Book operation reads _target at call time, so a target swapped by target(InvocationTarget)
 * applies to the next call.
 */
public Double getPrice () throws RemoteException {
	return BookPOAInvokeHandler.getPrice(_target);
}

public void setPrice (Double newValue) throws RemoteException {
	BookPOAInvokeHandler.setPrice(_target, newValue);
}

public String getAuthor () throws RemoteException {
	return BookPOAInvokeHandler.getAuthor(_target);
}

public void setAuthor (String newValue) throws RemoteException {
	BookPOAInvokeHandler.setAuthor(_target, newValue);
}

public String getBooktitle () throws RemoteException {
	return BookPOAInvokeHandler.getBooktitle(_target);
}

public void setBooktitle (String newValue) throws RemoteException {
	BookPOAInvokeHandler.setBooktitle(_target, newValue);
}

public String getIsbn () throws RemoteException {
	return BookPOAInvokeHandler.getIsbn(_target);
}

public Integer getInstock () throws RemoteException {
	return BookPOAInvokeHandler.getInstock(_target);
}

public void setInstock (Integer newValue) throws RemoteException {
	BookPOAInvokeHandler.setInstock(_target, newValue);
}

/**
 * Hides BookPOA.classForName with the same behaviour. The static fields below likewise hide
 * BookPOA's integerClass and doubleClass, so this class keeps its own caches.
 */
static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

/**
 * Shared by the setAuthor and setBooktitle lookups.
 */
static Class stringClass;

static Class integerClass;

static Class doubleClass;

/**
 * Cached by the first methodPointers element.
 */
static Class bookClass;
}
