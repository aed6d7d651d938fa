/*
 * Wraps a delegate prop WebDeployPath and exposes its service, engine and host values as strings
 * through paired getters and setters. These forward to the delegate's getServiceText,
 * getEngineText and getHostText methods and their setters. Unlike the std wrappers in this
 * package, it has no id accessor. Both constructors supply a delegate. Equality, hashing and
 * validation are decided by it, so callers can treat two wrappers as equal whenever their
 * delegates are.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.enterprise.xml.toolkit.base.WebDeployPathBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class WebDeployPath extends WebDeployPathBase implements Serializable
{
   /**
    * Holds the service, engine and host values; this reference is the wrapper's only state.
    */
   protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath _prop = null;
   public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath getprop()
   {
      return _prop;
   }

   public WebDeployPath()
   {
      _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath();
   }

   /**
    * A null argument is replaced with a new empty delegate, so getprop does not return null after
    * construction.
    */
   public WebDeployPath(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath __prop)
   {
      _prop = __prop;
      if (_prop == null) _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath();
   }

   /**
    * Returns false at once for a non-WebDeployPath. A null argument counts as an absent delegate
    * and equals this wrapper only when _prop is null. When both delegates exist, their equals is
    * the result.
    */
   public boolean equals(Object prop)
   {
      if (prop != null && !(prop instanceof WebDeployPath)) return false;
      boolean equal = true;
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath my_prop = null;
      if (prop == null) my_prop = null;
      else my_prop = ((WebDeployPath) prop).getprop();
      // element tests
      if ((_prop == null) && (my_prop == null))
         equal = equal && true;
      else if ((_prop == null) || (my_prop == null))
         equal = equal && false;
      else
         equal = equal && _prop.equals(my_prop);
      return equal;
   }

   /**
    * Returns 0 when _prop is null, consistent with equals matching two absent delegates.
    */
   public int hashCode()
   {
      return _prop == null ? 0 : _prop.hashCode();
   }

   public Vector toVect(Object[] ar)
   {
      Vector vec = new Vector();
      for (int i= 0; i < ar.length; i++)
      {
         vec.addElement(ar[i]);
      }
      return vec;
   }

   /**
    * True when validate(false) returns an empty list or null, and false as soon as it reports any
    * error.
    */
   public boolean isValid()
   {
      ArrayList validerrors = new ErrorList();
      if (_prop != null)
      {
         validerrors = _prop.validate(false);
      }
      if (validerrors == null) validerrors = new ErrorList();
      if (validerrors.isEmpty()) return true;
      return false;
   }

    /**
     * Passes along the delegate's list untouched, including a null.
     */
    public Collection getValidationErrors()
    {
        Collection validerrors = new ErrorList();
        if (_prop != null)
        {
            validerrors = _prop.validate(false);
        }
        return validerrors;
    }

    /**
     * Forwards depth as given; with no delegate, an empty ErrorList is returned.
     */
    public Collection getValidationErrors(boolean depth)
    {
        Collection validerrors = new ErrorList();
        if (_prop != null)
        {
            validerrors = _prop.validate(depth);
        }
        return validerrors;
    }

   public String getXmlTagName()
   {
      return (_prop == null ? null : _prop.get_TagName());
   }


    public String getService()
    {
        return (_prop == null ? null : _prop.getServiceText());
    }

    /**
     * Without a delegate the value is discarded, and getService then keeps returning null.
     */
    public void setService(String value)
    {
        if (_prop != null) _prop.setServiceText(value);
    }

    public String getEngine()
    {
        return (_prop == null ? null : _prop.getEngineText());
    }

    public void setEngine(String value)
    {
        if (_prop != null) _prop.setEngineText(value);
    }

    public String getHost()
    {
        return (_prop == null ? null : _prop.getHostText());
    }

    /**
     * Like the other setters, this writes through only when a delegate exists.
     */
    public void setHost(String value)
    {
        if (_prop != null) _prop.setHostText(value);
    }

}
