/*
 * Serves incoming requests for a book home on the server side. The ORB calls _invoke with an
 * operation name, which is looked up in the static _methods table. Each entry pairs a group with
 * an index in that group. Group 0 covers the four operations declared here and goes to the static
 * _invoke. That method reads the arguments, calls the abstract method a subclass implements, and
 * writes either the result or a declared EJB exception into the reply. Group 1 covers the
 * inherited home operations and is passed to EJBHomePOA._invoke.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public abstract class BookHomePOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHomeOperations
{
  /**
   * Returns a reference to this servant from the servant base class, passed through the checked
   * BookHomeHelper.narrow.
   */
  public com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome _this()
  {
    return com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHomeHelper.narrow(super._this_object());
  }

  /**
   * Same as above, but the reference is obtained through the given ORB.
   */
  public com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome _this(org.omg.CORBA.ORB orb)
  {
    return com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHomeHelper.narrow(super._this_object(orb));
  }

  /**
   * These are the repository ids this servant reports, the book home first and then the inherited
   * home. The same array is returned for every POA and object id.
   */
  private static String[] __ids =
  {
    "RMI:com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * Maps each operation name on the wire to {group, index}. The two create overloads have distinct
   * names built from their argument types, and attribute reads use _get_ names. For example,
   * _get_homeHandle maps to {1, 1}.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static
  {
    _methods.put("findByPrimaryKey", new int[]{0, 0});
    _methods.put("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_lang_Double__java_lang_Integer", new int[]{0, 1});
    _methods.put("create__CORBA_WStringValue", new int[]{0, 2});
    _methods.put("findAll", new int[]{0, 3});
    _methods.put("_get_EJBMetaData", new int[]{1, 0});
    _methods.put("_get_homeHandle", new int[]{1, 1});
    _methods.put("remove__java_lang_Object", new int[]{1, 2});
    _methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // An unknown name raises BAD_OPERATION before any argument is read.
    int[] method = (int[])_methods.get(opName);
    if (method == null)
      throw new org.omg.CORBA.BAD_OPERATION();

    switch (method[0])
    {
      case 0:
        // For example, findAll maps to {0, 3}, so the static _invoke below runs case 3.
        return _invoke(this, method[1], _input, handler);
      case 1:
        return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, method[1], _input, handler);
      default : throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * This method is static and takes the target as _self, so it works with any BookHomeOperations
   * implementation. Each case reads its arguments in the order the client wrote them and returns
   * the reply stream it created.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHomeOperations _self, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      switch (_method_id)
      {
      case 0: // findByPrimaryKey
        {
          try
          {
            // The key arrives as a boxed wide string value, so it is read with WStringValueHelper.
            java.lang.String primaryKey = org.omg.CORBA.WStringValueHelper.read(_input);
            com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book _result =
                _self.findByPrimaryKey(primaryKey);
            _output = _handler.createReply();
            // The Book found is sent back as an object reference, not as a copy of its state.
            _output.write_Object((org.omg.CORBA.Object)_result);
          }
          catch (java.rmi.RemoteException _ex)
          {
          	// A RemoteException is rethrown here. It is not a SystemException, so the outer catch
          	// wraps it in UnknownException.
          	throw _ex;
          }
		  catch (javax.ejb.FinderException _ex)
          {
            // A FinderException becomes a user exception reply: the exception id string goes
            // first, then the exception itself as a value.
            _output = _handler.createExceptionReply();
            _output.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_ex);
          }
        }
        return _output;
      case 1: // create
        {
          try
          {
            java.lang.String isbn = org.omg.CORBA.WStringValueHelper.read(_input);
            java.lang.String author = org.omg.CORBA.WStringValueHelper.read(_input);
            java.lang.String booktitle = org.omg.CORBA.WStringValueHelper.read(_input);
            // Price and stock are read as value types through the CORBA 2.3 stream. Their classes
            // are loaded on first use and cached. A value of another type fails the cast and
            // reaches the client as UnknownException.
            java.lang.Double price = (java.lang.Double)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(doubleClass == null ? (doubleClass = loadClass("java.lang.Double")) : doubleClass);
            java.lang.Integer instock = (java.lang.Integer)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
            com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book _result =
                _self.create(isbn, author, booktitle, price, instock);
            _output = _handler.createReply();
            _output.write_Object((org.omg.CORBA.Object)_result);
          }
          catch (java.rmi.RemoteException _ex)
          {
          	throw _ex;
          }
		  catch (javax.ejb.CreateException _ex)
          {
            _output = _handler.createExceptionReply();
            // A CreateException gets its own id string, followed by the exception as a value.
            _output.write_string("IDL:javax/ejb/CreateEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_ex);
          }
        }
        return _output;
      case 2: // create
        {
          try
          {
            // This create overload reads only the ISBN.
            java.lang.String isbn = org.omg.CORBA.WStringValueHelper.read(_input);
            com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book _result =
                _self.create(isbn);
            _output = _handler.createReply();
            _output.write_Object((org.omg.CORBA.Object)_result);
          }
          catch (java.rmi.RemoteException _ex)
          {
          	throw _ex;
          }
		  catch (javax.ejb.CreateException _ex)
          {
            _output = _handler.createExceptionReply();
            _output.write_string("IDL:javax/ejb/CreateEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_ex);
          }
        }
        return _output;
      case 3: // findAll
        {
          try
          {
            java.util.Collection _result =
                _self.findAll();
            // findAll reads no arguments. Its Collection is cast to Serializable and written as a
            // value, so a non-serializable Collection throws ClassCastException, which is reported
            // as UnknownException.
            _output = _handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((java.io.Serializable)_result);
          }
          catch (java.rmi.RemoteException _ex)
          {
          	throw _ex;
          }
		  catch (javax.ejb.FinderException _ex)
          {
            _output = _handler.createExceptionReply();
            _output.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_ex);
          }
        }
        return _output;
      default:
        // Indexes outside 0 to 3 are rejected.
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    catch (org.omg.CORBA.SystemException _ex)
    {
      // CORBA system exceptions pass through unchanged. Any other Throwable is wrapped in
      // UnknownException, including a RemoteException rethrown above.
      throw _ex;
    }
    catch (Throwable _ex)
    {
      throw new org.omg.CORBA.portable.UnknownException(_ex);
    }
  }

  // java.util.Collection findAll()
  public abstract java.util.Collection findAll()
      throws java.rmi.RemoteException, javax.ejb.FinderException;

  // com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book create(java.lang.String isbn)
  public abstract com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book create(java.lang.String isbn)
      throws java.rmi.RemoteException, javax.ejb.CreateException;

  // com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book create(java.lang.String isbn, java.lang.String author, java.lang.String booktitle, java.lang.Double price, java.lang.Integer instock)
  public abstract com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book create(java.lang.String isbn, java.lang.String author, java.lang.String booktitle, java.lang.Double price, java.lang.Integer instock)
      throws java.rmi.RemoteException, javax.ejb.CreateException;

  // com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book findByPrimaryKey(java.lang.String primaryKey)
  public abstract com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book findByPrimaryKey(java.lang.String primaryKey)
      throws java.rmi.RemoteException, javax.ejb.FinderException;

  // void remove(javax.ejb.Handle handle)
  public abstract void remove(javax.ejb.Handle handle)
      throws java.rmi.RemoteException, javax.ejb.RemoveException;

  // void remove(java.lang.Object key)
  public abstract void remove(java.lang.Object key)
      throws java.rmi.RemoteException, javax.ejb.RemoveException;

  // javax.ejb.HomeHandle getHomeHandle()
  public abstract javax.ejb.HomeHandle getHomeHandle()
      throws java.rmi.RemoteException;

  // javax.ejb.EJBMetaData getEJBMetaData()
  public abstract javax.ejb.EJBMetaData getEJBMetaData()
      throws java.rmi.RemoteException;


  // Cached class objects
  static Class doubleClass = null;
  /**
   * doubleClass and integerClass stay null until case 1 first loads them.
   */
  static Class integerClass = null;
  /**
   * A missing class is rethrown as NoClassDefFoundError, so callers need no checked-exception
   * handling.
   */
  static Class loadClass(String className) {
    try {
	return Class.forName(className);
    } catch (ClassNotFoundException ex) {
	throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
