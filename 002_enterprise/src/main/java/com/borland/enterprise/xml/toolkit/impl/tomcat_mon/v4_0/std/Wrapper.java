/*
 * Maps an empty XML element, tagged Wrapper, to fourteen string-valued attributes and converts it
 * to and from a toolkit Element. Each attribute lives in its own public Attribute field, and each
 * getter or setter simply reads or writes that field's value with no parsing, so numeric-looking
 * values such as hit counts stay text. marshal builds the element from the base class and then
 * appends every attribute, while unmarshal fills a fresh instance from an existing element by
 * attribute name. To add an attribute, a maintainer must add the field, its accessors, one line in
 * marshal and one in unmarshal, or the value will not round-trip.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * An empty XML element holding a set of servlet wrapper statistics as
 * attributes.
 * 
 */
public class Wrapper extends EmptyElement
{
//----------------------------------------------------------------------------
// Member variables
//----------------------------------------------------------------------------

  public static String _tagName = "Wrapper";

  // Attributes
  public Attribute name = new Attribute(
                            "name", "CDATA", "IMPLIED", "");
  /**
   * Every attribute is built the same way, as a CDATA attribute with IMPLIED as the third argument
   * and an empty string as the fourth, so a new instance starts with all fourteen fields set up
   * and none left null.
   */
  public Attribute totalHits = new Attribute(
                            "totalHits", "CDATA", "IMPLIED", "");
  public Attribute singleThread = new Attribute(
                            "singleThread", "CDATA", "IMPLIED", "");
  public Attribute servletClass = new Attribute(
                            "servletClass", "CDATA", "IMPLIED", "");
  public Attribute runasIdentity = new Attribute(
                            "runasIdentity", "CDATA", "IMPLIED", "");
  public Attribute maxResponse = new Attribute(
                            "maxResponse", "CDATA", "IMPLIED", "");
  public Attribute loadOnStartup = new Attribute(
                            "loadOnStartup", "CDATA", "IMPLIED", "");
  public Attribute minResponse = new Attribute(
                            "minResponse", "CDATA", "IMPLIED", "");
  public Attribute loaded = new Attribute(
                            "loaded", "CDATA", "IMPLIED", "");
  public Attribute availableTime = new Attribute(
                            "availableTime", "CDATA", "IMPLIED", "");
  public Attribute aveHits = new Attribute(
                            "aveHits", "CDATA", "IMPLIED", "");
  public Attribute jspFile = new Attribute(
                            "jspFile", "CDATA", "IMPLIED", "");
  public Attribute aveResponse = new Attribute(
                            "aveResponse", "CDATA", "IMPLIED", "");
  public Attribute lastAccess = new Attribute(
                            "lastAccess", "CDATA", "IMPLIED", "");
  
  // Javabeans Constructors
  public Wrapper ()
  {
    // Builds an instance with the base element's default setup; unmarshal relies on this
    // constructor to get the blank instance it fills.
    super ();
  }
  
  public Wrapper (boolean hasm)
  {
    // Passes the flag unchanged to the EmptyElement constructor; this class itself does not read
    // it.
    super (hasm);
  }
  
  // Accessors
  public java.lang.String getName ()
  {
    return this.name.getValue ();
  }
  public void setName (java.lang.String newValue)
  {
    this.name.setValue (newValue);
  }
  
  /**
   * Like every accessor pair here, these forward straight to the matching Attribute field, so a
   * value set here is exactly what marshal later writes out.
   */
  public java.lang.String getTotalHits ()
  {
    return this.totalHits.getValue ();
  }
  public void setTotalHits (java.lang.String newValue)
  {
    this.totalHits.setValue (newValue);
  }
  
  public java.lang.String getSingleThread ()
  {
    return this.singleThread.getValue ();
  }
  public void setSingleThread (java.lang.String newValue)
  {
    this.singleThread.setValue (newValue);
  }
  
  public java.lang.String getServletClass ()
  {
    return this.servletClass.getValue ();
  }
  public void setServletClass (java.lang.String newValue)
  {
    this.servletClass.setValue (newValue);
  }
  
  public java.lang.String getRunasIdentity ()
  {
    return this.runasIdentity.getValue ();
  }
  public void setRunasIdentity (java.lang.String newValue)
  {
    this.runasIdentity.setValue (newValue);
  }
  
  public java.lang.String getMaxResponse ()
  {
    return this.maxResponse.getValue ();
  }
  public void setMaxResponse (java.lang.String newValue)
  {
    this.maxResponse.setValue (newValue);
  }
  
  public java.lang.String getLoadOnStartup ()
  {
    return this.loadOnStartup.getValue ();
  }
  public void setLoadOnStartup (java.lang.String newValue)
  {
    this.loadOnStartup.setValue (newValue);
  }
  
  public java.lang.String getMinResponse ()
  {
    return this.minResponse.getValue ();
  }
  public void setMinResponse (java.lang.String newValue)
  {
    this.minResponse.setValue (newValue);
  }
  
  public java.lang.String getLoaded ()
  {
    return this.loaded.getValue ();
  }
  public void setLoaded (java.lang.String newValue)
  {
    this.loaded.setValue (newValue);
  }
  
  public java.lang.String getAvailableTime ()
  {
    return this.availableTime.getValue ();
  }
  public void setAvailableTime (java.lang.String newValue)
  {
    this.availableTime.setValue (newValue);
  }
  
  public java.lang.String getAveHits ()
  {
    return this.aveHits.getValue ();
  }
  public void setAveHits (java.lang.String newValue)
  {
    this.aveHits.setValue (newValue);
  }
  
  public java.lang.String getJspFile ()
  {
    return this.jspFile.getValue ();
  }
  public void setJspFile (java.lang.String newValue)
  {
    this.jspFile.setValue (newValue);
  }
  
  public java.lang.String getAveResponse ()
  {
    return this.aveResponse.getValue ();
  }
  public void setAveResponse (java.lang.String newValue)
  {
    this.aveResponse.setValue (newValue);
  }
  
  public java.lang.String getLastAccess ()
  {
    return this.lastAccess.getValue ();
  }
  public void setLastAccess (java.lang.String newValue)
  {
    this.lastAccess.setValue (newValue);
  }
  
//----------------------------------------------------------------------------
// XmlMarshal implementation (partial)
//----------------------------------------------------------------------------

  public Element marshal ()
  {
    // The base element comes first because the attributes below are added onto the Element it
    // returns.
    Element thisElement = super.marshal ();
    // add attributes
    thisElement.addAttribute (this.name.marshal ());
    // Attributes are appended in declaration order, so the output order is fixed: name, totalHits,
    // singleThread and so on, ending with lastAccess.
    thisElement.addAttribute (this.totalHits.marshal ());
    thisElement.addAttribute (this.singleThread.marshal ());
    thisElement.addAttribute (this.servletClass.marshal ());
    thisElement.addAttribute (this.runasIdentity.marshal ());
    thisElement.addAttribute (this.maxResponse.marshal ());
    thisElement.addAttribute (this.loadOnStartup.marshal ());
    thisElement.addAttribute (this.minResponse.marshal ());
    thisElement.addAttribute (this.loaded.marshal ());
    thisElement.addAttribute (this.availableTime.marshal ());
    thisElement.addAttribute (this.aveHits.marshal ());
    thisElement.addAttribute (this.jspFile.marshal ());
    thisElement.addAttribute (this.aveResponse.marshal ());
    thisElement.addAttribute (this.lastAccess.marshal ());
    // All fourteen fields are written on every call, whatever their current value.
    return thisElement;
  }
  
  /**
   * Creates a Wrapper instance from an XML Element
   * and all of its subelements.
   * @param element The XML Element to unmarshal.
   * @return The unmarshalled instance of Wrapper.
   */
  public static Wrapper unmarshal (Element element)
  {
    // A new blank Wrapper is handed to the base unmarshal, and its result is cast back to Wrapper
    // before the attributes are copied onto it.
    Wrapper thisInstance = (Wrapper)
            EmptyElement.unmarshal (
              element, new Wrapper ());
    // If the base unmarshal gives back null, the method returns null at once and reads no
    // attributes from the element.
    if (thisInstance == null)
      return thisInstance;
    
    // Attributes
    thisInstance.name.setValue (
            element.getAttribute ("name"));
    
    // Each field is looked up by the same literal name that its Attribute was built with, so
    // renaming one side alone would make that value fail to round-trip between marshal and
    // unmarshal.
    thisInstance.totalHits.setValue (
            element.getAttribute ("totalHits"));
    
    thisInstance.singleThread.setValue (
            element.getAttribute ("singleThread"));
    
    thisInstance.servletClass.setValue (
            element.getAttribute ("servletClass"));
    
    thisInstance.runasIdentity.setValue (
            element.getAttribute ("runasIdentity"));
    
    thisInstance.maxResponse.setValue (
            element.getAttribute ("maxResponse"));
    
    thisInstance.loadOnStartup.setValue (
            element.getAttribute ("loadOnStartup"));
    
    thisInstance.minResponse.setValue (
            element.getAttribute ("minResponse"));
    
    thisInstance.loaded.setValue (
            element.getAttribute ("loaded"));
    
    thisInstance.availableTime.setValue (
            element.getAttribute ("availableTime"));
    
    thisInstance.aveHits.setValue (
            element.getAttribute ("aveHits"));
    
    thisInstance.jspFile.setValue (
            element.getAttribute ("jspFile"));
    
    thisInstance.aveResponse.setValue (
            element.getAttribute ("aveResponse"));
    
    thisInstance.lastAccess.setValue (
            element.getAttribute ("lastAccess"));
    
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
    // No checks are added to this list, so its size stays zero and the method returns null for any
    // value of checkValid.
    ErrorList result = new ErrorList ();
    return (result.size()==0 ? null : result);
  }
  
  /**
   * Provides the name of this element.
   * @return The element's tag name.
   */
  public String get_TagName()
  {
    // Returns the shared static tag name, so every Wrapper instance reports the same name.
    return _tagName;
  }
}
