/*
 * Wraps a delegate std UrlPattern and exposes its id and text content as strings through
 * getId/setId and getPCDATA/setPCDATA. Constructors guarantee a delegate. Equality, hashing and
 * validation are answered entirely by that delegate, and the wrapper adds null handling only.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class UrlPattern implements Serializable
{
   /**
    * Backing element; the wrapper's behaviour depends only on this reference.
    */
   protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern _std = null;
   public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern getstd()
   {
      return _std;
   }

   public UrlPattern()
   {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern();
   }

   /**
    * Substitutes an empty delegate for a null argument.
    */
   public UrlPattern(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern __std)
   {
      _std = __std;
      if (_std == null) _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern();
   }

   /**
    * The null case is tested before the type check, which gives the same outcomes as the sibling
    * wrappers. Null is matched only by a null _std, a non-UrlPattern gives false, and otherwise
    * the delegates' equals decides.
    */
   public boolean equals(Object std)
   {
      boolean equal = true;
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern my_std = null;
      if (std == null) my_std = null;
      else if (!(std instanceof UrlPattern)) return false;
      else my_std = ((UrlPattern) std).getstd();
      // element tests
      if ((_std == null) && (my_std == null))
         equal = equal && true;
      else if ((_std == null) || (my_std == null))
         equal = equal && false;
      else
         equal = equal && _std.equals(my_std);
      return equal;
   }

   /**
    * Zero for a missing delegate, so two delegate-less wrappers share a hash as well as being
    * equal.
    */
   public int hashCode()
   {
      return _std == null ? 0 : _std.hashCode();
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
    * Maps the delegate's shallow error list to a boolean, with null treated the same as empty.
    */
   public boolean isValid()
   {
      ArrayList validerrors = new ErrorList();
      if (_std != null)
      {
         validerrors = _std.validate(false);
      }
      if (validerrors == null) validerrors = new ErrorList();
      if (validerrors.isEmpty()) return true;
      return false;
   }

    /**
     * May return null if the delegate's validate does, because no substitution is made here.
     */
    public Collection getValidationErrors()
    {
        Collection validerrors = new ErrorList();
        if (_std != null)
        {
            validerrors = _std.validate(false);
        }
        return validerrors;
    }

    public Collection getValidationErrors(boolean depth)
    {
        Collection validerrors = new ErrorList();
        if (_std != null)
        {
            validerrors = _std.validate(depth);
        }
        return validerrors;
    }

   public String getXmlTagName()
   {
      return (_std == null ? null : _std.get_TagName());
   }


    public String getId()
    {
        return (_std == null ? null : _std.getId());
    }

    public void setId(String value)
    {
        if (_std != null) _std.setId(value);
    }

    public String getPCDATA()
    {
        return (_std == null ? null : _std.getText());
    }

    /**
     * Has no effect without a delegate.
     */
    public void setPCDATA(String value)
    {
        if (_std != null) _std.setText(value);
    }

}
