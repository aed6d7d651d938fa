/*
 * Converts generic CORBA object references to the BookHome interface, and moves BookHome
 * references through CORBA streams and Any values. The private narrow is shared by every entry
 * point. narrow and extract confirm the type with a remote _is_a call. bind, read and
 * unchecked_narrow trust the reference instead. A reference that is not already a BookHome is
 * wrapped in a new _BookHome_Stub that takes over its delegate. type() builds the interface
 * TypeCode once and caches it, and id() gives the repository id that bind, _is_a and the TypeCode
 * share.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public final class BookHomeHelper
{
  public BookHomeHelper()
  {
  }

  /**
   * This narrow is checked: a reference that is not already a BookHome triggers a remote _is_a
   * call, and BAD_PARAM is thrown if the id is not supported.
   */
  public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * No _is_a call is made here, so a mismatched reference only shows up when a method is called on
   * the stub.
   */
  public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  private static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // A null reference yields null instead of an exception.
    if (obj == null)
      return null;

    // A local BookHome implementation is returned directly, without a stub.
    if (obj instanceof com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome)
      return (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome)obj;

    if (!is_a && !obj._is_a(id()))
        throw new org.omg.CORBA.BAD_PARAM();

    // The reference must be an ObjectImpl for this cast to succeed. The stub reuses its delegate,
    // so both reach the same remote object.
    org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl)obj;
    com.borland.samples.micro.mobilebookstore.bookstore.ejb._BookHome_Stub result = new com.borland.samples.micro.mobilebookstore.bookstore.ejb._BookHome_Stub();
    org.omg.CORBA.portable.Delegate _delegate = _obj._get_delegate();
    result._set_delegate(_delegate);
    return (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome)result;
  }

  public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome bind(org.omg.CORBA.ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }

  public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome bind(
            org.omg.CORBA.ORB orb, String name, String host,
            com.inprise.vbroker.CORBA.BindOptions _options)
  {
    // Only com.inprise.vbroker.CORBA.ORB offers the bind used below, so any other ORB gets
    // BAD_PARAM.
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();

    com.inprise.vbroker.CORBA.ORB _orb =
        (com.inprise.vbroker.CORBA.ORB)orb;
    // The lookup was made by id(), so the reference is narrowed without checking its type again.
    return narrow(_orb.bind(id(), name, host, _options), true);
  }

  public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome bind(org.omg.CORBA.ORB orb, String fullPoaName, byte[] oid)
  {
    return bind(orb, fullPoaName, oid, null, null);
  }

  public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome bind(
            org.omg.CORBA.ORB orb, String fullPoaName, byte[] oid, String host,
            com.inprise.vbroker.CORBA.BindOptions _options)
  {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();

    com.inprise.vbroker.CORBA.ORB _orb =
        (com.inprise.vbroker.CORBA.ORB)orb;
    // The object is located by POA name and object id here, yet it is still narrowed without a
    // type check.
    return narrow(_orb.bind(fullPoaName, oid, host, _options), true);
  }

  public Object read_Object(org.omg.CORBA.portable.InputStream istream)
  {
    return read(istream);
  }

  /**
   * A value that is not a BookHome is rejected with BAD_PARAM instead of being written.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object obj)
  {
    if (!(obj instanceof com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome))
      throw new org.omg.CORBA.BAD_PARAM();
    write(ostream, (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome)obj);
  }

  public String get_id()
  {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type()
  {
    return type();
  }

  public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome read(org.omg.CORBA.portable.InputStream _input)
  {
    // The BookHome class is loaded on the first read and kept in bookHomeClass. The reference read
    // is then narrowed without checking.
    return narrow(_input.read_Object(bookHomeClass == null ? (bookHomeClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome")) : bookHomeClass), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _output, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome _vis_value)
  {
    _output.write_Object((org.omg.CORBA.Object)_vis_value);
  }

  public static void insert(org.omg.CORBA.Any any, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome _vis_value)
  {
    // The inserted reference is tagged with the TypeCode cached by type().
    any.insert_Object((org.omg.CORBA.Object)_vis_value, type());
  }

  public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome extract(org.omg.CORBA.Any any)
  {
    // This path uses the checked narrow, so extracting may cost a remote _is_a call, which read
    // avoids.
    org.omg.CORBA.Object _obj = any.extract_Object();
    com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome _vis_value = narrow(_obj);
    return _vis_value;
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  public static org.omg.CORBA.TypeCode type()
  {
    // The TypeCode is tested once without the lock and once inside it, so it is built a single
    // time and later calls take no lock.
    if (_type == null)
    {
      synchronized (typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
      {
        if (_type == null)
        {
          // The ORB used here comes from the no-argument ORB.init() in _orb().
          _type = _orb().create_interface_tc(id(),
              "BookHome");
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    // This repository id must equal the one the remote side uses, because narrow, bind and the
    // TypeCode all depend on it.
    return "RMI:com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome:0000000000000000";
  }


  // Cached class objects
  static Class typeCodeClass = null;
  /**
   * A ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error.
   */
  static Class loadClass(String className) {
    try {
	return Class.forName(className);
    } catch (ClassNotFoundException ex) {
	throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * This is null until read first loads the BookHome class.
   */
  static Class bookHomeClass = null;

}
