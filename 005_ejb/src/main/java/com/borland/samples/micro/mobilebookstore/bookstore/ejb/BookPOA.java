/*
 * Server-side CORBA skeleton for the Book remote object. An incoming request name is looked up in
 * the static methods table, which yields a {group, index} pair. Group 0 goes to the static _invoke
 * here: it unmarshals the arguments, calls the matching BookOperations method on self and writes
 * the result into the reply. Group 1 is passed to EJBObjectPOA._invoke for the EJBObject
 * operations. Subclasses supply the abstract operations, and every path through _invoke reaches
 * them only through self.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class BookPOA extends Servant
	implements InvokeHandler, BookOperations {

	/**
	 * Returned by _all_interfaces for every poa and oid, so each object of this servant reports
	 * the same two repository ids.
	 */
	static private String[] interfaceIds = new String[] {
		"RMI:com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Maps a wire operation name to {group, index}. For example, "_set_author" gives {0,3}, which
	 * runs case 3 of the static _invoke, and "remove" gives {1,3}, which runs index 3 in
	 * EJBObjectPOA. The group-0 indexes must stay in step with those case numbers.
	 */
	static private Dictionary methods = new Hashtable();
	static {
		methods.put("_get_price",new int[] {0,0});
		methods.put("_set_price",new int[] {0,1});
		methods.put("_get_author",new int[] {0,2});
		methods.put("_set_author",new int[] {0,3});
		methods.put("_get_booktitle",new int[] {0,4});
		methods.put("_set_booktitle",new int[] {0,5});
		methods.put("_get_isbn",new int[] {0,6});
		methods.put("_get_instock",new int[] {0,7});
		methods.put("_set_instock",new int[] {0,8});
		methods.put("_get_handle",new int[] {1,0});
		methods.put("_get_EJBHome",new int[] {1,1});
		methods.put("_get_primaryKey",new int[] {1,2});
		methods.put("remove",new int[] {1,3});
		methods.put("isIdentical",new int[] {1,4});
	}

	/**
	 * Narrows this servant's activated object reference to the Book type through BookHelper.
	 */
	public Book _this()  {
		return BookHelper.narrow(super._this_object());
	}

	public Book _this(ORB orb)  {
		return BookHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] oid)  {
		return interfaceIds;
	}

	public OutputStream _invoke(String opName, InputStream _input, ResponseHandler handler) {
		// An unknown name fails with BAD_OPERATION before anything is read from the input.
		int[] method = (int[])methods.get(opName);
		if (method == null)
			throw new BAD_OPERATION();

		switch (method[0]) {
		case 0:
			return _invoke(this, method[1], _input, handler);
		case 1:
			return EJBObjectPOA._invoke(this, method[1], _input, handler);
		// Reached only if a table entry has a first value other than 0 or 1.
		default: throw new BAD_OPERATION();
		}
	}

	/**
	 * Works on any BookOperations passed as self. Each case reads its argument from input first,
	 * then calls the operation, and only then obtains the reply stream from handler.createReply,
	 * so a failing operation never starts a reply.
	 */
	public static OutputStream _invoke(BookOperations self, int methodId, InputStream input, ResponseHandler handler) {
		OutputStream output = null;
		try {
		switch (methodId) {
		case 0: {
			// The Double is written as a CORBA 2.3 value, so a null result can be sent as a null
			// value.
			Double result = self.getPrice();
			output = handler.createReply();
			((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(result);
			return output;
			}
		case 1: {
				// The Double class is loaded on first use and cached in doubleClass, and
				// read_value uses it to unmarshal the boxed argument.
				Double price = (Double)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
				doubleClass==null?(doubleClass=classForName("java.lang.Double")):doubleClass);
			self.setPrice(price);
			// Setters answer with an empty reply that carries no body.
			output = handler.createReply();
			return output;
			}
		case 2: {
			String result = self.getAuthor();
			output = handler.createReply();
			// Strings travel as wide-string value boxes, read and written through
			// WStringValueHelper.
			WStringValueHelper.write(output, result);
			return output;
			}
		case 3: {
				String author = WStringValueHelper.read(input);
			self.setAuthor(author);
			output = handler.createReply();
			return output;
			}
		case 4: {
			String result = self.getBooktitle();
			output = handler.createReply();
			WStringValueHelper.write(output, result);
			return output;
			}
		case 5: {
				String booktitle = WStringValueHelper.read(input);
			self.setBooktitle(booktitle);
			output = handler.createReply();
			return output;
			}
		case 6: {
			String result = self.getIsbn();
			output = handler.createReply();
			WStringValueHelper.write(output, result);
			return output;
			}
		case 7: {
			Integer result = self.getInstock();
			output = handler.createReply();
			((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(result);
			return output;
			}
		case 8: {
				Integer instock = (Integer)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
				integerClass==null?(integerClass=classForName("java.lang.Integer")):integerClass);
			self.setInstock(instock);
			output = handler.createReply();
			return output;
			}
		// Any methodId outside 0 to 8 is rejected.
		default: throw new BAD_OPERATION();
		}
		}
		catch (SystemException ex) {
			// CORBA system exceptions, including the BAD_OPERATION above, pass to the ORB
			// unchanged.
			throw ex;
		}
		catch (Throwable ex) {
			// Every other Throwable, including a RemoteException from an operation, reaches the
			// client wrapped in UnknownException.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can be
	 * used inside expressions and field initialisers.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Lazy class caches, null until the first request that needs them.
	 */
	static Class integerClass;

	static Class doubleClass;

	/**
	 * Implemented by a subclass and reached only through self in the static _invoke.
	 */
	public abstract void setInstock (Integer newValue) throws RemoteException;

	public abstract Integer getInstock () throws RemoteException;

	public abstract String getIsbn () throws RemoteException;

	public abstract void setBooktitle (String newValue) throws RemoteException;

	public abstract String getBooktitle () throws RemoteException;

	public abstract void setAuthor (String newValue) throws RemoteException;

	public abstract String getAuthor () throws RemoteException;

	public abstract void setPrice (Double newValue) throws RemoteException;

	public abstract Double getPrice () throws RemoteException;

	/**
	 * The EJBObject operations below are reached through EJBObjectPOA._invoke, group 1.
	 */
	public abstract boolean isIdentical (EJBObject obj) throws RemoteException;

	public abstract void remove () throws RemoteException, RemoveException;

	public abstract Object getPrimaryKey () throws RemoteException;

	public abstract EJBHome getEJBHome () throws RemoteException;

	public abstract Handle getHandle () throws RemoteException;
}
