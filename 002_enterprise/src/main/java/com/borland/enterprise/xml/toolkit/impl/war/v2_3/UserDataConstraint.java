/*
 * Wraps a delegate std UserDataConstraint and exposes its id plus its description and
 * transport-guarantee child values as plain strings. The getters and setters map to the delegate's
 * getDescriptionText, setDescriptionText, getTransportGuaranteeText and setTransportGuaranteeText.
 * Both constructors make sure a delegate exists. equals, hashCode and validation defer to it, so
 * two wrappers count as equal exactly when their delegates do.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class UserDataConstraint implements Serializable
{
   /**
    * The delegate carrying all of this element's data, including its child values.
    */
   protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UserDataConstraint _std = null;
   public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UserDataConstraint getstd()
   {
      return _std;
   }

   public UserDataConstraint()
   {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UserDataConstraint();
   }

   /**
    * Null input yields a fresh empty delegate, so the child accessors have a target right after
    * construction.
    */
   public UserDataConstraint(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UserDataConstraint __std)
   {
      _std = __std;
      if (_std == null) _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UserDataConstraint();
   }

   /**
    * A null argument is checked first and matches only when _std is null too. Arguments that are
    * not UserDataConstraint give false, and otherwise the two delegates' equals gives the answer.
    */
   public boolean equals(Object std)
   {
      boolean equal = true;
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UserDataConstraint my_std = null;
      if (std == null) my_std = null;
      else if (!(std instanceof UserDataConstraint)) return false;
      else my_std = ((UserDataConstraint) std).getstd();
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
    * Gives 0 without a delegate, which agrees with equals.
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
    * Shallow check: true only when the delegate reports no errors, with null treated as none.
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
     * depth is handed to the delegate's validate unchanged; with no delegate an empty ErrorList is
     * returned.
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

    public String getDescription()
    {
        return (_std == null ? null : _std.getDescriptionText());
    }

    public void setDescription(String value)
    {
        if (_std != null) _std.setDescriptionText(value);
    }

    /**
     * Returns the transport-guarantee value as text, or null when there is no delegate.
     */
    public String getTransportGuarantee()
    {
        return (_std == null ? null : _std.getTransportGuaranteeText());
    }

    /**
     * The write is dropped if the delegate is missing.
     */
    public void setTransportGuarantee(String value)
    {
        if (_std != null) _std.setTransportGuaranteeText(value);
    }

}
