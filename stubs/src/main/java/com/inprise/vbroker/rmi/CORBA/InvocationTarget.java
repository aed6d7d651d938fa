// Stand-in for the original ORB's invocation target behind a POA invoke handler.
package com.inprise.vbroker.rmi.CORBA;

/**
 * The object behind a POA invoke handler. The handler passes the remote interface's Method and the
 * arguments; whatever the bean throws comes back wrapped in InvocationTargetException. The
 * container stand-in implements it.
 */
public interface InvocationTarget
{
  public Object invoke(java.lang.reflect.Method method, Object[] args)
      throws java.lang.reflect.InvocationTargetException;
}
