/*
 * Wraps a prop.PropType element, forwarding text content and tag name to it, with no id or
 * validation methods. _prop is non-null after either constructor; the accessors still check it,
 * giving null or ignoring the update when it is cleared.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

public class PropType implements java.io.Serializable
{
   protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropType _prop = null;

   /**
    * Hands out the live wrapped element, not a copy.
    */
   public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropType getprop()
   {
      return _prop;
   }

   public PropType()
   {
      _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropType();
   }

   public PropType(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropType newprop)
   {
      // A null argument becomes a fresh default element.
      _prop = (newprop==null)?(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropType()):newprop;
   }

   /**
    * A non-null argument that is not a PropType gives false. Equality is that of the wrapped
    * objects; null matches only a null _prop.
    */
   public boolean equals(Object t)
   {
      if (t != null && !(t instanceof PropType)) return false;
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropType prop = (t==null)?null:(((PropType)t).getprop());
      return (this._prop==null && prop==null)?true:(this._prop==null || prop==null)?false:this._prop.equals(prop);
   }

   public int hashCode()
   {
      // Returns 0 when _prop is null, in step with equals.
      return _prop == null ? 0 : _prop.hashCode();
   }

   public java.util.Vector toVect(Object[] t)
   {
      java.util.Vector vect = new java.util.Vector();
      // Appends each array element, null or not, to a new Vector in order; a null array throws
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
} // PropType
