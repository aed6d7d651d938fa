// Stand-in for the original ORB's ServantObject with completion callbacks.
package org.omg.CORBA.portable;

/**
 * A colocated stub calls normalCompletion after the servant returned, or exceptionalCompletion
 * with what it threw, before it calls _servant_postinvoke.
 */
public abstract class ServantObjectExt extends ServantObject
{
  public abstract void normalCompletion();

  public abstract void exceptionalCompletion(Throwable thrown);
}
