/*
 * Wraps a delegate std Taglib element and exposes its id, taglib URI and taglib location as plain
 * strings. Every read, write, comparison, hash and validation is forwarded to that delegate. Both
 * constructors leave the delegate non-null, so the null guards in the accessors only take effect
 * if _std is later cleared by subclass or package code. Equality and hashing depend on the
 * delegate alone, which keeps them consistent with each other.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.enterprise.xml.toolkit.base.TagLibBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class Taglib extends TagLibBase implements Serializable
{
   /**
    * Holds the element's data; this wrapper keeps no state of its own besides this reference.
    */
   protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib _std = null;
   public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib getstd()
   {
      return _std;
   }

   public Taglib()
   {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib();
   }

   /**
    * A null argument is not stored; a fresh empty delegate takes its place.
    */
   public Taglib(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib __std)
   {
      _std = __std;
      if (_std == null) _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib();
   }

   /**
    * Returns false for any argument that is not a Taglib. A null argument is treated as a missing
    * delegate, so it compares equal only when _std is also null. Otherwise the result is whatever
    * the delegates' own equals returns, since equal starts true and each branch only ANDs one
    * outcome into it.
    */
   public boolean equals(Object std)
   {
      if (std != null && !(std instanceof Taglib)) return false;
      boolean equal = true;
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib my_std = null;
      if (std == null) my_std = null;
      else my_std = ((Taglib) std).getstd();
      // element tests
      if ((_std == null) && (my_std == null))
         equal = equal && true;
      else if ((_std == null) || (my_std == null))
         equal = equal && false;
      else
         equal = equal && _std.equals(my_std);
      return equal;
   }

   public int hashCode()
   {
      return _std == null ? 0 : _std.hashCode();
   }

   /**
    * Copies the array elements in order into a new Vector, so an empty array gives an empty
    * Vector.
    */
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
    * Runs a shallow validation; a null result from the delegate counts as no errors.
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
     * Returns the delegate's result as it is, without the null-to-empty substitution that isValid
     * makes.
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

    /**
     * Passes depth to validate unchanged; with no delegate, an empty ErrorList is returned
     * instead.
     */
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

    public String getTaglibUri()
    {
        return (_std == null ? null : _std.getTaglibUriText());
    }

    public void setTaglibUri(String value)
    {
        if (_std != null) _std.setTaglibUriText(value);
    }

    public String getTaglibLocation()
    {
        return (_std == null ? null : _std.getTaglibLocationText());
    }

    public void setTaglibLocation(String value)
    {
        if (_std != null) _std.setTaglibLocationText(value);
    }

}
