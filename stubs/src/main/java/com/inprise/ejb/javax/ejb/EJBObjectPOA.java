// Stand-in for the EJB container's skeleton of the javax.ejb.EJBObject operations.
package com.inprise.ejb.javax.ejb;

/**
 * BookPOA and BookSearchPOA hand their group 1 operations here with these indices: 0 _get_handle,
 * 1 _get_EJBHome, 2 _get_primaryKey, 3 remove, 4 isIdentical.
 */
public abstract class EJBObjectPOA
{
  /**
   * Reads the arguments, calls _self and writes the reply. A Handle travels as an abstract
   * interface, the home as an object reference and the primary key as an any. RemoveException
   * becomes an exception reply; any other non-system throwable goes out as UnknownException.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(com.inprise.ejb.javax.ejb.EJBObjectOperations _self, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      switch (_method_id)
      {
      case 0: // getHandle
        {
          javax.ejb.Handle _result = _self.getHandle();
          _output = _handler.createReply();
          javax.rmi.CORBA.Util.writeAbstractObject(_output, _result);
        }
        return _output;
      case 1: // getEJBHome
        {
          javax.ejb.EJBHome _result = _self.getEJBHome();
          _output = _handler.createReply();
          javax.rmi.CORBA.Util.writeRemoteObject(_output, _result);
        }
        return _output;
      case 2: // getPrimaryKey
        {
          java.lang.Object _result = _self.getPrimaryKey();
          _output = _handler.createReply();
          javax.rmi.CORBA.Util.writeAny(_output, _result);
        }
        return _output;
      case 3: // remove
        {
          try
          {
            _self.remove();
            _output = _handler.createReply();
          }
          catch (javax.ejb.RemoveException _ex)
          {
            _output = EJBHomePOA.removeExceptionReply(_handler, _ex);
          }
        }
        return _output;
      case 4: // isIdentical
        {
          javax.ejb.EJBObject obj = (javax.ejb.EJBObject)_input.read_Object(javax.ejb.EJBObject.class);
          boolean _result = _self.isIdentical(obj);
          _output = _handler.createReply();
          _output.write_boolean(_result);
        }
        return _output;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    catch (org.omg.CORBA.SystemException _ex)
    {
      throw _ex;
    }
    catch (Throwable _ex)
    {
      throw new org.omg.CORBA.portable.UnknownException(_ex);
    }
  }
}
