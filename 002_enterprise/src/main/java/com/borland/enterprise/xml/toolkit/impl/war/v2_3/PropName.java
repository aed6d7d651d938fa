/*
 * Wraps a prop.PropName element and forwards text content and tag name to it, with no id or
 * validation methods. Both constructors leave _prop non-null, and each accessor null-checks it,
 * returning null or skipping the update.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

public class PropName implements java.io.Serializable
{
   protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropName _prop = null;

   /**
    * Returns the field itself, so edits through it show in this wrapper.
    */
   public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropName getprop()
   {
      return _prop;
   }

   public PropName()
   {
      _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropName();
   }

   public PropName(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropName newprop)
   {
      // Null input is replaced by a new default element.
      _prop = (newprop==null)?(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropName()):newprop;
   }

   /**
    * A non-null argument that is not a PropName gives false. Equality is that of the wrapped
    * objects; null matches only a null _prop.
    */
   public boolean equals(Object t)
   {
      if (t != null && !(t instanceof PropName)) return false;
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropName prop = (t==null)?null:(((PropName)t).getprop());
      return (this._prop==null && prop==null)?true:(this._prop==null || prop==null)?false:this._prop.equals(prop);
   }

   public int hashCode()
   {
      // 0 for a null _prop matches equals, where two null-wrapping instances are equal.
      return _prop == null ? 0 : _prop.hashCode();
   }

   public java.util.Vector toVect(Object[] t)
   {
      java.util.Vector vect = new java.util.Vector();
      // Copies elements in index order into a new Vector, nulls included; a null array throws
      // NullPointerException.
      for(int i=0; i<t.length; i++)
         vect.addElement(t[i]);

      return vect;
   }

   public String getXmlTagName()
   {
      return (_prop==null)?null:_prop.get_TagName();
   }

   public String getPCDATA()
   {
      return (_prop==null)?null:_prop.getText();
   }

   public void setPCDATA(String t)
   {
      if(_prop!=null)
         _prop.setText(t);
   }
} // PropName
