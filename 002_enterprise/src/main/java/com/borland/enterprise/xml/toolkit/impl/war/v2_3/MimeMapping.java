/*
 * Adapts a std.MimeMapping element to the MimeMappingBase type, forwarding extension and MIME-type
 * text, id, tag name and validation to the wrapped object. Both constructors give _std a value;
 * every method still checks it for null and then returns null or an empty ErrorList, or drops the
 * update.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

public class MimeMapping extends com.borland.enterprise.xml.toolkit.base.MimeMappingBase implements java.io.Serializable
{
   protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping _std = null;

   /**
    * Returns the wrapped element itself, so edits through it change this mapping.
    */
   public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping getstd()
   {
      return _std;
   }

   public MimeMapping()
   {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping();
   }

   public MimeMapping(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping newstd)
   {
      // A null argument becomes a fresh default element.
      _std = (newstd==null)?(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping()):newstd;
   }

   /**
    * A non-null argument that is not a MimeMapping gives false. Only the wrapped objects are
    * compared, not inherited fields; null matches only a null _std.
    */
   public boolean equals(Object t)
   {
      if (t != null && !(t instanceof MimeMapping)) return false;
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping std = (t==null)?null:(((MimeMapping)t).getstd());
      return (this._std==null && std==null)?true:(this._std==null || std==null)?false:this._std.equals(std);
   }

   public int hashCode()
   {
      // Hashes only _std, in line with equals; a null _std gives 0.
      return _std == null ? 0 : _std.hashCode();
   }

   public java.util.Vector toVect(Object[] t)
   {
      java.util.Vector vect = new java.util.Vector();
      // Appends the array's elements, nulls included, in index order to a new Vector; a null array
      // throws NullPointerException.
      for(int i=0; i<t.length; i++)
         vect.addElement(t[i]);

      return vect;
   }

   public boolean isValid()
   {
      java.util.ArrayList errors = (_std==null)?(new com.borland.xml.toolkit.ErrorList()):_std.validate(false);
      // A null from validate is replaced by an empty list, so the mapping counts as valid.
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
      // The flag reaches validate unchanged; the no-argument form uses false.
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

   public String getExtension()
   {
      return (_std==null)?null:_std.getExtensionText();
   }

   public void setExtension(String t)
   {
      if(_std!=null)
         _std.setExtensionText(t);
   }

   public String getMimeType()
   {
      return (_std==null)?null:_std.getMimeTypeText();
   }

   public void setMimeType(String t)
   {
      if(_std!=null)
         _std.setMimeTypeText(t);
   }
} // MimeMapping
