/*
 * Wraps a std.Location element, passing id, text and tag-name access and validation through to it.
 * The wrapper holds no state besides _std, which both constructors set to a non-null object; each
 * method's null check makes a cleared field give null, an empty ErrorList or a no-op.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

public class Location implements java.io.Serializable
{
   protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Location _std = null;

   /**
    * No copy is made: the returned object is the one this wrapper edits.
    */
   public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Location getstd()
   {
      return _std;
   }

   public Location()
   {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Location();
   }

   public Location(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Location newstd)
   {
      // Falls back to a new default element when given null.
      _std = (newstd==null)?(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Location()):newstd;
   }

   /**
    * A non-null argument that is not a Location gives false. Equality is that of the wrapped
    * objects; null matches only a null _std.
    */
   public boolean equals(Object t)
   {
      if (t != null && !(t instanceof Location)) return false;
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Location std = (t==null)?null:(((Location)t).getstd());
      return (this._std==null && std==null)?true:(this._std==null || std==null)?false:this._std.equals(std);
   }

   public int hashCode()
   {
      // A null _std hashes to 0, matching equals, which treats two null-wrapping instances as
      // equal.
      return _std == null ? 0 : _std.hashCode();
   }

   public java.util.Vector toVect(Object[] t)
   {
      java.util.Vector vect = new java.util.Vector();
      // Each array element, null or not, is appended in index order to a new Vector; a null array
      // throws NullPointerException.
      for(int i=0; i<t.length; i++)
         vect.addElement(t[i]);

      return vect;
   }

   public boolean isValid()
   {
      java.util.ArrayList errors = (_std==null)?(new com.borland.xml.toolkit.ErrorList()):_std.validate(false);
      if(errors==null)
         errors = new com.borland.xml.toolkit.ErrorList();
      return errors.isEmpty();
   }

   public java.util.Collection getValidationErrors()
   {
      return (_std==null)?(new com.borland.xml.toolkit.ErrorList()):_std.validate(false);
   }

   public java.util.Collection getValidationErrors(boolean spoe)
   {
      // The flag is handed to validate unchanged; the no-argument overload passes false.
      return (_std==null)?(new com.borland.xml.toolkit.ErrorList()):_std.validate(spoe);
   }

   public String getXmlTagName()
   {
      return (_std==null)?null:_std.get_TagName();
   }

   public String getId()
   {
      return (_std==null)?null:_std.getId();
   }

   public void setId(String t)
   {
      if(_std!=null)
         _std.setId(t);
   }

   public String getPCDATA()
   {
      return (_std==null)?null:_std.getText();
   }

   public void setPCDATA(String t)
   {
      if(_std!=null)
         _std.setText(t);
   }
} // Location
