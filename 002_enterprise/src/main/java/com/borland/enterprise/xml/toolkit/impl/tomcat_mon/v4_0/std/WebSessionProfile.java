package com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * An empty XML element holding a set of session statistics as attributes.
 * 
 */
public class WebSessionProfile extends EmptyElement
{
//----------------------------------------------------------------------------
// Member variables
//----------------------------------------------------------------------------

  public static String _tagName = "WebSessionProfile";

  // Attributes
  public Attribute sessionCount = new Attribute(
                            "sessionCount", "CDATA", "IMPLIED", "");
  /**
   * Like sessionCount above, these are optional CDATA attributes, so every value is kept as a
   * String. Numbers such as minValue and maxValue are never parsed or compared here.
   */
  public Attribute type = new Attribute(
                            "type", "CDATA", "IMPLIED", "");
  public Attribute minValue = new Attribute(
                            "minValue", "CDATA", "IMPLIED", "");
  public Attribute maxValue = new Attribute(
                            "maxValue", "CDATA", "IMPLIED", "");
  
  // Javabeans Constructors
  public WebSessionProfile ()
  {
    super ();
  }
  
  public WebSessionProfile (boolean hasm)
  {
    super (hasm);
  }
  
  // Accessors
  public java.lang.String getSessionCount ()
  {
    return this.sessionCount.getValue ();
  }
  public void setSessionCount (java.lang.String newValue)
  {
    this.sessionCount.setValue (newValue);
  }
  
  public java.lang.String getType ()
  {
    return this.type.getValue ();
  }
  public void setType (java.lang.String newValue)
  {
    this.type.setValue (newValue);
  }
  
  public java.lang.String getMinValue ()
  {
    return this.minValue.getValue ();
  }
  public void setMinValue (java.lang.String newValue)
  {
    this.minValue.setValue (newValue);
  }
  
  public java.lang.String getMaxValue ()
  {
    return this.maxValue.getValue ();
  }
  public void setMaxValue (java.lang.String newValue)
  {
    this.maxValue.setValue (newValue);
  }
  
//----------------------------------------------------------------------------
// XmlMarshal implementation (partial)
//----------------------------------------------------------------------------

  public Element marshal ()
  {
    // super.marshal builds the element that the attributes are attached to. They are then added in
    // declaration order.
    Element thisElement = super.marshal ();
    // add attributes
    thisElement.addAttribute (this.sessionCount.marshal ());
    thisElement.addAttribute (this.type.marshal ());
    thisElement.addAttribute (this.minValue.marshal ());
    thisElement.addAttribute (this.maxValue.marshal ());
    return thisElement;
  }
  
  /**
   * Creates a WebSessionProfile instance from an XML Element
   * and all of its subelements.
   * @param element The XML Element to unmarshal.
   * @return The unmarshalled instance of WebSessionProfile.
   */
  public static WebSessionProfile unmarshal (Element element)
  {
    // The base unmarshal is given a new WebSessionProfile to fill.
    WebSessionProfile thisInstance = (WebSessionProfile)
            EmptyElement.unmarshal (
              element, new WebSessionProfile ());
    // A null from the base unmarshal is returned at once, before any attribute is read from the
    // element.
    if (thisInstance == null)
      return thisInstance;
    
    // Attributes
    thisInstance.sessionCount.setValue (
            element.getAttribute ("sessionCount"));
    
    // Each attribute is read under the same name it is written with in marshal. The names must
    // match, or the value is lost on a round trip.
    thisInstance.type.setValue (
            element.getAttribute ("type"));
    
    thisInstance.minValue.setValue (
            element.getAttribute ("minValue"));
    
    thisInstance.maxValue.setValue (
            element.getAttribute ("maxValue"));
    
    return thisInstance;
  }

//----------------------------------------------------------------------------
// XmlElement implementation (partial)
//----------------------------------------------------------------------------
  /*
   * This method validates the element and its subelements, and
   * returns a collection of any errors encountered.
   * @param checkValid If <i>true</i> then this method will check
   *    for missing required elements.
   * @return A <code>Collection</code> containing the details of any
   *    errors caught during the validation, or <i>null</i> if no errors
   *    were caught.
   */
  public ErrorList validate (boolean checkValid)
  {
    // No checks are added for this element, so the list stays empty and this always returns null.
    // Callers take null to mean no errors.
    ErrorList result = new ErrorList ();
    return (result.size()==0 ? null : result);
  }
  
  /**
   * Provides the name of this element.
   * @return The element's tag name.
   */
  public String get_TagName()
  {
    // The static _tagName is returned, so every instance reports the same tag.
    return _tagName;
  }
}
