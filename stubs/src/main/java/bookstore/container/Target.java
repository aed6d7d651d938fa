// Stand-in for the EJB container's invocation targets behind the invoke handlers.
package bookstore.container;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The container's side of an invoke handler: it calls the method of the same name and parameter
 * types on the object that answers it, so what that object throws reaches the handler wrapped in
 * InvocationTargetException.
 */
public abstract class Target implements InvocationTarget {

  /** The object that answers method: this one, unless a bean answers its own business methods. */
  Object receiver(Method method) {
    return this;
  }

  public Object invoke(Method method, Object[] args) throws InvocationTargetException {
    Object receiver = receiver(method);
    try {
      return receiver.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(receiver, args);
    } catch (NoSuchMethodException | IllegalAccessException e) {
      throw new org.omg.CORBA.NO_IMPLEMENT(e.toString());
    }
  }
}
