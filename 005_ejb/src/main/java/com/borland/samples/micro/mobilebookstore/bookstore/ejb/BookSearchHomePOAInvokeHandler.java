/*
 * Concrete home servant that forwards each home operation to a replaceable InvocationTarget.
 * create goes through a reflected Method for BookSearchHome.create, which is resolved once in a
 * static initialiser. It unwraps InvocationTargetException into the declared exceptions. The four
 * base home operations go to the shared base home invoke handler with the same target.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public class BookSearchHomePOAInvokeHandler
     extends com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHomePOA        
{
    private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
    /**
     * Holds one Method, at index 0 BookSearchHome.create; it is filled during class
     * initialisation, before any instance exists.
     */
    private static java.lang.reflect.Method[] _MethodPtrs;

    static
    {
        initMethodPointers();
    }

    private static void initMethodPointers()
    {
        try
        {
            _MethodPtrs = new java.lang.reflect.Method[] {
                ( bookSearchHomeClass == null
                            ? (bookSearchHomeClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome"))
                            : bookSearchHomeClass )
                .getDeclaredMethod("create", new Class[] {})
            };
        } catch (Exception ex) {
            // Any reflection failure, such as the method not being found, becomes an Error, so the
            // class fails to initialise instead of running with a null table.
            throw new java.lang.Error(ex.getMessage());
        }
    }

    /**
     * The target can be replaced later through target(InvocationTarget); each call reads the field
     * when it runs.
     */
    public BookSearchHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
    {
        _target = target;
    }

    /**
     * Returns the internal invocation target.
     */
     public com.inprise.vbroker.rmi.CORBA.InvocationTarget target()
     {
          return _target;
     }

    /**
     * Changes the internal invocation target.
     */
     public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
     {
          _target = target;
     }
    /**
     * Creates a com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch
     * through the given invocation target.
     */
    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch create(
                                          com.inprise.vbroker.rmi.CORBA.InvocationTarget _target)
                   throws javax.ejb.CreateException, java.rmi.RemoteException
    { 
        // create takes no parameters, so the argument array is empty.
        Object[] _args = new Object[] {  };
        try
        {
           Object _result = _target.invoke(_MethodPtrs[0], _args);
           return (BookSearch)_result;            
        } catch (java.lang.reflect.InvocationTargetException ite) {
                // The implementation's own exception is unwrapped. CreateException and
                // RemoteException are rethrown as declared, and any other cause becomes CORBA
                // UNKNOWN carrying only its message.
                java.lang.Throwable t = ite.getTargetException();
                if (t instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException) t;
                else if (t instanceof java.rmi.RemoteException)
                         throw (java.rmi.RemoteException)t;
                     else throw new org.omg.CORBA.UNKNOWN(t.getMessage());          
        }
	
	}

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        // Hands the current target to the base handler; the remove and getHomeHandle methods
        // follow the same pattern.
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    public void remove(java.lang.Object p1)
        throws javax.ejb.RemoveException, java.rmi.RemoteException
    {
		   com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, p1);
	}

    public void remove(javax.ejb.Handle p1)
        throws javax.ejb.RemoveException, java.rmi.RemoteException
    {
         com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, p1);
	}
 
    /**
 * Creates a com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch
 * through the internal invocation target.
 */
 public com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch create() 
                   throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		    // Uses the target held at call time, so a target swapped in by target(...) applies to
		    // the next create.
		    return create(_target);
	}
    /**
     * Wraps ClassNotFoundException as NoClassDefFoundError so it can be called inside the static
     * initialiser expression.
     */
    static Class loadClass(String className)
    {
        try
        {
              return Class.forName(className);
        } catch(ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class bookSearchHomeClass;
}
