// Stand-in for the EJB container's skeleton of the javax.ejb.EJBHome operations.
package com.inprise.ejb.javax.ejb;

/**
 * BookHomePOA and BookSearchHomePOA hand their group 1 operations here with these indices:
 * 0 _get_EJBMetaData, 1 _get_homeHandle, 2 remove__java_lang_Object, 3 remove__javax_ejb_Handle.
 */
public abstract class EJBHomePOA
{
  /**
   * Reads the arguments, calls _self and writes the reply. EJBMetaData travels as a value, a
   * HomeHandle or Handle as an abstract interface and a primary key as an any. RemoveException
   * becomes an exception reply; any other non-system throwable goes out as UnknownException.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(com.inprise.ejb.javax.ejb.EJBHomeOperations _self, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      switch (_method_id)
      {
      case 0: // getEJBMetaData
        {
          javax.ejb.EJBMetaData _result = _self.getEJBMetaData();
          _output = _handler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((java.io.Serializable)_result, javax.ejb.EJBMetaData.class);
        }
        return _output;
      case 1: // getHomeHandle
        {
          javax.ejb.HomeHandle _result = _self.getHomeHandle();
          _output = _handler.createReply();
          javax.rmi.CORBA.Util.writeAbstractObject(_output, _result);
        }
        return _output;
      case 2: // remove(java.lang.Object)
        {
          try
          {
            java.lang.Object primaryKey = javax.rmi.CORBA.Util.readAny(_input);
            _self.remove(primaryKey);
            _output = _handler.createReply();
          }
          catch (javax.ejb.RemoveException _ex)
          {
            _output = removeExceptionReply(_handler, _ex);
          }
        }
        return _output;
      case 3: // remove(javax.ejb.Handle)
        {
          try
          {
            javax.ejb.Handle handle = (javax.ejb.Handle)((org.omg.CORBA_2_3.portable.InputStream)_input).read_abstract_interface(javax.ejb.Handle.class);
            _self.remove(handle);
            _output = _handler.createReply();
          }
          catch (javax.ejb.RemoveException _ex)
          {
            _output = removeExceptionReply(_handler, _ex);
          }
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

  /**
   * The exception reply holds the repository id string first and then the exception as a value.
   */
  static org.omg.CORBA.portable.OutputStream removeExceptionReply(org.omg.CORBA.portable.ResponseHandler _handler, javax.ejb.RemoveException _ex)
  {
    org.omg.CORBA.portable.OutputStream _output = _handler.createExceptionReply();
    _output.write_string("IDL:javax/ejb/RemoveEx:1.0");
    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_ex);
    return _output;
  }
}
