/*
 * Models the web-app root of a servlet deployment descriptor as an object tree and converts it to
 * and from XML. Each optional single child sits in its own field and each repeatable child kind in
 * an ArrayList, and every setter and adder makes this object the parent of the non-null objects it
 * stores. The static unmarshal overloads let XmlUtil parse a source down to its root Element and
 * hand that to unmarshal(Element), which sorts each child by tag name into those fields and
 * attaches the comments that preceded it. marshal() rebuilds an Element with the children in a
 * fixed order by kind, and the stream, path, File and Writer overloads write that Element with the
 * public and system IDs through XmlUtil.writeDocument. validate visits the same children in the
 * same order and gathers their error lists.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.DOMAdapterNotFoundException;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.Outputter;
import com.borland.xml.toolkit.XmlObject;
import com.borland.xml.toolkit.XmlUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * This class represents the root element (web-app) in the
 * XML document.
 */
public class WebApp extends XmlObject
{

  /**
   * Element name returned by get_TagName and therefore used by marshal() for the root element. It
   * is public, static and not final, so assigning it changes the name written for every instance.
   * unmarshal(Element) never compares the parsed root's name against it.
   */
  public static String _tagName = "web-app";
  /**
   * The optional id attribute, built from its name, the DTD type ID, the IMPLIED declaration and
   * an empty default. unmarshal(Element) copies the parsed value into it, and marshal() always
   * passes it to addAttribute, whatever its value.
   */
  public Attribute id
    = new Attribute("id", "ID", "IMPLIED", "");
  /**
   * Single-occurrence children. Null means the element is absent, and marshal(), validate and
   * _getChildren all skip a null field.
   */
  protected Icon _objIcon;
  protected DisplayName _objDisplayName;
  protected Description _objDescription;
  protected Distributable _objDistributable;
  /**
   * Repeatable children, kept in insertion order, with null slots allowed. The array setters
   * install a fresh ArrayList instead of clearing this one, so a view taken earlier from the
   * matching get...List call keeps showing the old contents. The clear methods and an empty-array
   * set empty the same list in place.
   */
  protected ArrayList _objContextParam = new ArrayList();
  protected ArrayList _objFilter = new ArrayList();
  protected ArrayList _objFilterMapping = new ArrayList();
  protected ArrayList _objListener = new ArrayList();
  protected ArrayList _objServlet = new ArrayList();
  protected ArrayList _objServletMapping = new ArrayList();
  protected SessionConfig _objSessionConfig;
  protected ArrayList _objMimeMapping = new ArrayList();
  protected WelcomeFileList _objWelcomeFileList;
  protected ArrayList _objErrorPage = new ArrayList();
  protected ArrayList _objTaglib = new ArrayList();
  protected ArrayList _objResourceEnvRef = new ArrayList();
  protected ArrayList _objResourceRef = new ArrayList();
  protected ArrayList _objSecurityConstraint = new ArrayList();
  protected LoginConfig _objLoginConfig;
  protected ArrayList _objSecurityRole = new ArrayList();
  protected ArrayList _objEnvEntry = new ArrayList();
  protected ArrayList _objEjbRef = new ArrayList();
  protected ArrayList _objEjbLocalRef = new ArrayList();
  /**
   * DOCTYPE identifiers passed to XmlUtil.writeDocument by every marshal overload that writes to a
   * destination. unmarshal(Element) does not fill them from the parsed input, so they hold
   * whatever was last set on this object.
   */
  protected String publicId="";
  protected String systemId="";
  
/**
 * Outputter settings used by the marshal methods that take no
 * outputter, encoding or line separator argument.
 */
  protected Outputter _outputter = null;

  /**
   * Leaves every single child null, every list empty and the id attribute at its default.
   * unmarshal(Element) starts from this state before filling in parsed children.
   */
  public WebApp()
  {
  }

  public String getId()
  {
    // Reads the value held in the shared Attribute object, which unmarshal(Element) sets from the
    // parsed element.
    return id.getValue();
  }

  public void setId(String arg)
  {
    // Writes into the same Attribute object that marshal() serializes, so the next marshal() call
    // carries the new value.
    id.setValue(arg);
  }

  public Icon getIcon()
  {
    return _objIcon;
  }

  /**
   * Stores the given instance itself, so later edits to it show up in this tree. Passing null
   * removes the icon from output, because marshal(), validate and _getChildren test the field for
   * null.
   */
  public void setIcon(Icon arg)
  {
    this._objIcon = arg;
    // The null check guards only the parent call. The field has already been overwritten, which is
    // how a caller removes the child.
    if (arg == null)
      return;
    arg._setParent(this);
  }

  public String getDisplayNameText()
  {
    // Returns null when no display-name child exists, otherwise that child's text.
    return _objDisplayName == null ? null : _objDisplayName.getText();
  }

  /**
   * Text shortcut that manages the child object itself. Null deletes the child. A string reuses
   * the existing DisplayName when there is one, so comments already attached to it stay with it;
   * otherwise a new one is created first. Example: with no child, setDisplayNameText("Shop")
   * creates a DisplayName holding Shop, and a later setDisplayNameText(null) removes it so
   * marshal() omits the element.
   */
  public void setDisplayNameText(String arg)
  {
    if (arg == null)
      _objDisplayName = null;
    else
    {
      if (_objDisplayName == null)
        _objDisplayName = new DisplayName();
      _objDisplayName.setText(arg);
      // The parent is set on every call, including when the child already existed.
      _objDisplayName._setParent(this);
    }
  }

  public DisplayName getDisplayName()
  {
    return _objDisplayName;
  }

  /**
   * Object-level counterpart of setDisplayNameText. A later setDisplayNameText call with a string
   * edits this same instance rather than replacing it.
   */
  public void setDisplayName(DisplayName arg)
  {
    this._objDisplayName = arg;
    if (arg == null)
      return;
    arg._setParent(this);
  }

  public String getDescriptionText()
  {
    // Null when the description child is absent, otherwise that child's text.
    return _objDescription == null ? null : _objDescription.getText();
  }

  /**
   * Same rules as setDisplayNameText, applied to the description child: null deletes it, and a
   * string edits the existing child or creates one.
   */
  public void setDescriptionText(String arg)
  {
    if (arg == null)
      _objDescription = null;
    else
    {
      if (_objDescription == null)
        _objDescription = new Description();
      _objDescription.setText(arg);
      _objDescription._setParent(this);
    }
  }

  public Description getDescription()
  {
    return _objDescription;
  }

  /**
   * Replaces the description object outright. Unlike the text setter, it discards the previous
   * child together with any comments attached to it.
   */
  public void setDescription(Description arg)
  {
    this._objDescription = arg;
    if (arg == null)
      return;
    arg._setParent(this);
  }

  public Distributable getDistributable()
  {
    return _objDistributable;
  }

  /**
   * This class offers no text shortcut for this child. Whether marshal() writes the element
   * depends only on whether this field is null.
   */
  public void setDistributable(Distributable arg)
  {
    this._objDistributable = arg;
    if (arg == null)
      return;
    arg._setParent(this);
  }

  /**
   * Copies the list into a new array on each call, so changing the array does not change this
   * object, though the elements themselves are shared. Every entry must be a ContextParam or null;
   * any other type stored through the collection overload makes toArray throw ArrayStoreException.
   */
  public ContextParam[] getContextParam()
  {
    return (ContextParam[])_objContextParam.toArray(new ContextParam[0]);
  }

  /**
   * Replaces the whole list. A null or empty array clears the current list in place. Otherwise a
   * new ArrayList copies the array, nulls included, and each non-null entry is re-parented.
   * Example: {a, null, b} gives a count of 3, getContextParam(1) returns null, and both marshal()
   * and validate skip that slot.
   */
  public void setContextParam(ContextParam[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objContextParam.clear();
      return;
    }
    // Copying means later writes to the caller's array do not reach this list.
    _objContextParam = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public ContextParam getContextParam(int index)
  {
    // Plain indexed lookup. An index outside 0 to count-1 throws IndexOutOfBoundsException from
    // ArrayList, and a null slot stored by the array setter comes back as null.
    return (ContextParam)_objContextParam.get(index);
  }

  /**
   * Null means delete, not store: the slot is removed and later entries shift down. Example: with
   * [a, b, c], setContextParam(1, null) leaves [a, c] and a count of 2, while setContextParam(1,
   * d) leaves [a, d, c].
   */
  public void setContextParam(int index, ContextParam arg)
  {
    if (arg == null)
    {
      removeContextParam(index);
      return;
    }
    _objContextParam.set(index, arg);
    arg._setParent(this);
  }

  public int getContextParamCount()
  {
    // The count is the list size, so null slots are counted too.
    return _objContextParam.size();
  }

  public boolean isNoContextParam()
  {
    // True only for an empty list. A list holding only nulls is non-empty here and in
    // _getChildren, yet marshal() writes nothing for it.
    return _objContextParam.size() == 0;
  }

  public List getContextParamList()
  {
    // Read-only view backed by the current list. It follows adds and removals until an array
    // setter replaces the list.
    return Collections.unmodifiableList(_objContextParam);
  }

  /**
   * Null is refused with false, so this path never adds null slots. Otherwise it returns the
   * result of ArrayList.add, which is true.
   */
  public boolean addContextParam(ContextParam arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objContextParam.add(arg);
  }

  /**
   * Adds every element of c in its iteration order, after parenting the ones that are XmlObjects.
   * Nulls and other objects are not filtered out and are added as well. Items should be
   * ContextParam instances, because the array getter, marshal() and validate cast them. Returns
   * false for a null or empty collection.
   */
  public boolean addContextParam(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objContextParam.addAll(c);
  }

  public ContextParam removeContextParam(int index)
  {
    // Removes by position and returns the removed entry; later entries shift down by one.
    return (ContextParam)_objContextParam.remove(index);
  }

  public boolean removeContextParam(ContextParam arg)
  {
    // Removes the first entry equal to arg by equals and reports whether one was found. Null
    // removes the first null slot.
    return _objContextParam.remove(arg);
  }

  public void clearContextParamList()
  {
    // Empties the list in place, so existing views see it empty too.
    _objContextParam.clear();
  }

  /**
   * The filter accessors follow the same rules as the context-param ones. This getter returns a
   * fresh array in list order, which is also the order marshal() writes the filter elements.
   */
  public Filter[] getFilter()
  {
    return (Filter[])_objFilter.toArray(new Filter[0]);
  }

  /**
   * A null or empty array clears the filters. Any other array becomes a new list copy, nulls kept,
   * and its non-null entries are re-parented.
   */
  public void setFilter(Filter[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objFilter.clear();
      return;
    }
    _objFilter = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public Filter getFilter(int index)
  {
    return (Filter)_objFilter.get(index);
  }

  /**
   * Null removes the filter at index and shifts later ones down instead of storing null. A
   * non-null value replaces the slot and takes this object as parent.
   */
  public void setFilter(int index, Filter arg)
  {
    if (arg == null)
    {
      removeFilter(index);
      return;
    }
    _objFilter.set(index, arg);
    arg._setParent(this);
  }

  public int getFilterCount()
  {
    return _objFilter.size();
  }

  public boolean isNoFilter()
  {
    return _objFilter.size() == 0;
  }

  public List getFilterList()
  {
    return Collections.unmodifiableList(_objFilter);
  }

  public boolean addFilter(Filter arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objFilter.add(arg);
  }

  /**
   * Example: a collection holding f1, null and f2 adds three slots and parents f1 and f2, so
   * getFilterCount() grows by 3 while marshal() writes two filter elements.
   */
  public boolean addFilter(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objFilter.addAll(c);
  }

  public Filter removeFilter(int index)
  {
    return (Filter)_objFilter.remove(index);
  }

  public boolean removeFilter(Filter arg)
  {
    return _objFilter.remove(arg);
  }

  public void clearFilterList()
  {
    _objFilter.clear();
  }

  public FilterMapping[] getFilterMapping()
  {
    return (FilterMapping[])_objFilterMapping.toArray(new FilterMapping[0]);
  }

  /**
   * Replaces the filter-mapping list. marshal() writes filter mappings after all filters and
   * before listeners, whatever order the calls came in.
   */
  public void setFilterMapping(FilterMapping[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objFilterMapping.clear();
      return;
    }
    _objFilterMapping = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public FilterMapping getFilterMapping(int index)
  {
    return (FilterMapping)_objFilterMapping.get(index);
  }

  /**
   * With [m1, m2], setFilterMapping(0, null) leaves [m2], so the former index 1 becomes index 0.
   */
  public void setFilterMapping(int index, FilterMapping arg)
  {
    if (arg == null)
    {
      removeFilterMapping(index);
      return;
    }
    _objFilterMapping.set(index, arg);
    arg._setParent(this);
  }

  public int getFilterMappingCount()
  {
    return _objFilterMapping.size();
  }

  public boolean isNoFilterMapping()
  {
    return _objFilterMapping.size() == 0;
  }

  public List getFilterMappingList()
  {
    return Collections.unmodifiableList(_objFilterMapping);
  }

  public boolean addFilterMapping(FilterMapping arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objFilterMapping.add(arg);
  }

  /**
   * The collection overload parents only XmlObject items and adds all items, so each one should be
   * a FilterMapping.
   */
  public boolean addFilterMapping(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objFilterMapping.addAll(c);
  }

  public FilterMapping removeFilterMapping(int index)
  {
    return (FilterMapping)_objFilterMapping.remove(index);
  }

  public boolean removeFilterMapping(FilterMapping arg)
  {
    return _objFilterMapping.remove(arg);
  }

  public void clearFilterMappingList()
  {
    _objFilterMapping.clear();
  }

  public Listener[] getListener()
  {
    return (Listener[])_objListener.toArray(new Listener[0]);
  }

  /**
   * Replaces the listener list in the same way as the other array setters. A list reference
   * obtained before this call does not see the new entries.
   */
  public void setListener(Listener[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objListener.clear();
      return;
    }
    _objListener = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public Listener getListener(int index)
  {
    return (Listener)_objListener.get(index);
  }

  public void setListener(int index, Listener arg)
  {
    if (arg == null)
    {
      removeListener(index);
      return;
    }
    _objListener.set(index, arg);
    arg._setParent(this);
  }

  public int getListenerCount()
  {
    return _objListener.size();
  }

  public boolean isNoListener()
  {
    return _objListener.size() == 0;
  }

  public List getListenerList()
  {
    return Collections.unmodifiableList(_objListener);
  }

  /**
   * Appends at the end, so among listeners the output order follows the order of add calls.
   */
  public boolean addListener(Listener arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objListener.add(arg);
  }

  public boolean addListener(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objListener.addAll(c);
  }

  public Listener removeListener(int index)
  {
    return (Listener)_objListener.remove(index);
  }

  public boolean removeListener(Listener arg)
  {
    return _objListener.remove(arg);
  }

  public void clearListenerList()
  {
    _objListener.clear();
  }

  public Servlet[] getServlet()
  {
    return (Servlet[])_objServlet.toArray(new Servlet[0]);
  }

  /**
   * Replaces the servlet list. Example: setServlet(new Servlet[0]) empties the list in place and
   * keeps the same ArrayList, while setServlet({s1}) swaps in a new one-element list.
   */
  public void setServlet(Servlet[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objServlet.clear();
      return;
    }
    _objServlet = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public Servlet getServlet(int index)
  {
    return (Servlet)_objServlet.get(index);
  }

  /**
   * Index-based replace. Null deletes and shifts, and an index outside the list throws from
   * ArrayList.
   */
  public void setServlet(int index, Servlet arg)
  {
    if (arg == null)
    {
      removeServlet(index);
      return;
    }
    _objServlet.set(index, arg);
    arg._setParent(this);
  }

  public int getServletCount()
  {
    return _objServlet.size();
  }

  public boolean isNoServlet()
  {
    return _objServlet.size() == 0;
  }

  public List getServletList()
  {
    return Collections.unmodifiableList(_objServlet);
  }

  public boolean addServlet(Servlet arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objServlet.add(arg);
  }

  /**
   * Adds items from any Collection in its iteration order. A List keeps its order, while an
   * unordered set leaves the resulting servlet order to that set.
   */
  public boolean addServlet(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objServlet.addAll(c);
  }

  public Servlet removeServlet(int index)
  {
    return (Servlet)_objServlet.remove(index);
  }

  public boolean removeServlet(Servlet arg)
  {
    return _objServlet.remove(arg);
  }

  public void clearServletList()
  {
    _objServlet.clear();
  }

  public ServletMapping[] getServletMapping()
  {
    return (ServletMapping[])_objServletMapping.toArray(new ServletMapping[0]);
  }

  /**
   * Replaces the servlet-mapping list. In the output these come straight after the servlets and
   * before session-config.
   */
  public void setServletMapping(ServletMapping[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objServletMapping.clear();
      return;
    }
    _objServletMapping = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public ServletMapping getServletMapping(int index)
  {
    return (ServletMapping)_objServletMapping.get(index);
  }

  public void setServletMapping(int index, ServletMapping arg)
  {
    if (arg == null)
    {
      removeServletMapping(index);
      return;
    }
    _objServletMapping.set(index, arg);
    arg._setParent(this);
  }

  public int getServletMappingCount()
  {
    return _objServletMapping.size();
  }

  public boolean isNoServletMapping()
  {
    return _objServletMapping.size() == 0;
  }

  public List getServletMappingList()
  {
    return Collections.unmodifiableList(_objServletMapping);
  }

  public boolean addServletMapping(ServletMapping arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objServletMapping.add(arg);
  }

  /**
   * Parents only XmlObject items and adds all items, so each should be a ServletMapping for the
   * later casts.
   */
  public boolean addServletMapping(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objServletMapping.addAll(c);
  }

  public ServletMapping removeServletMapping(int index)
  {
    return (ServletMapping)_objServletMapping.remove(index);
  }

  public boolean removeServletMapping(ServletMapping arg)
  {
    return _objServletMapping.remove(arg);
  }

  public void clearServletMappingList()
  {
    _objServletMapping.clear();
  }

  public SessionConfig getSessionConfig()
  {
    return _objSessionConfig;
  }

  /**
   * Single child. When parsed input holds more than one session-config element, each goes through
   * this setter, so the last one wins.
   */
  public void setSessionConfig(SessionConfig arg)
  {
    this._objSessionConfig = arg;
    if (arg == null)
      return;
    arg._setParent(this);
  }

  public MimeMapping[] getMimeMapping()
  {
    return (MimeMapping[])_objMimeMapping.toArray(new MimeMapping[0]);
  }

  /**
   * Replaces the MIME-mapping list. Entries are written after session-config and before
   * welcome-file-list.
   */
  public void setMimeMapping(MimeMapping[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objMimeMapping.clear();
      return;
    }
    _objMimeMapping = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public MimeMapping getMimeMapping(int index)
  {
    return (MimeMapping)_objMimeMapping.get(index);
  }

  public void setMimeMapping(int index, MimeMapping arg)
  {
    if (arg == null)
    {
      removeMimeMapping(index);
      return;
    }
    _objMimeMapping.set(index, arg);
    arg._setParent(this);
  }

  public int getMimeMappingCount()
  {
    return _objMimeMapping.size();
  }

  public boolean isNoMimeMapping()
  {
    return _objMimeMapping.size() == 0;
  }

  public List getMimeMappingList()
  {
    return Collections.unmodifiableList(_objMimeMapping);
  }

  public boolean addMimeMapping(MimeMapping arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objMimeMapping.add(arg);
  }

  /**
   * Example: adding a list of two MimeMapping objects to one existing entry gives a count of 3 in
   * list order.
   */
  public boolean addMimeMapping(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objMimeMapping.addAll(c);
  }

  public MimeMapping removeMimeMapping(int index)
  {
    return (MimeMapping)_objMimeMapping.remove(index);
  }

  public boolean removeMimeMapping(MimeMapping arg)
  {
    return _objMimeMapping.remove(arg);
  }

  public void clearMimeMappingList()
  {
    _objMimeMapping.clear();
  }

  public WelcomeFileList getWelcomeFileList()
  {
    return _objWelcomeFileList;
  }

  /**
   * Single child, written between the MIME mappings and the error pages. Null removes it from
   * output.
   */
  public void setWelcomeFileList(WelcomeFileList arg)
  {
    this._objWelcomeFileList = arg;
    if (arg == null)
      return;
    arg._setParent(this);
  }

  public ErrorPage[] getErrorPage()
  {
    return (ErrorPage[])_objErrorPage.toArray(new ErrorPage[0]);
  }

  /**
   * Replaces the error-page list; null entries in the array are kept as slots but are skipped when
   * writing and validating.
   */
  public void setErrorPage(ErrorPage[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objErrorPage.clear();
      return;
    }
    _objErrorPage = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public ErrorPage getErrorPage(int index)
  {
    return (ErrorPage)_objErrorPage.get(index);
  }

  /**
   * Null deletes the error page at index. Any other value replaces that slot and is re-parented.
   */
  public void setErrorPage(int index, ErrorPage arg)
  {
    if (arg == null)
    {
      removeErrorPage(index);
      return;
    }
    _objErrorPage.set(index, arg);
    arg._setParent(this);
  }

  public int getErrorPageCount()
  {
    return _objErrorPage.size();
  }

  public boolean isNoErrorPage()
  {
    return _objErrorPage.size() == 0;
  }

  public List getErrorPageList()
  {
    return Collections.unmodifiableList(_objErrorPage);
  }

  public boolean addErrorPage(ErrorPage arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objErrorPage.add(arg);
  }

  public boolean addErrorPage(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objErrorPage.addAll(c);
  }

  public ErrorPage removeErrorPage(int index)
  {
    return (ErrorPage)_objErrorPage.remove(index);
  }

  public boolean removeErrorPage(ErrorPage arg)
  {
    return _objErrorPage.remove(arg);
  }

  public void clearErrorPageList()
  {
    _objErrorPage.clear();
  }

  public Taglib[] getTaglib()
  {
    return (Taglib[])_objTaglib.toArray(new Taglib[0]);
  }

  /**
   * Replaces the taglib list, with the same copy-and-reparent rule as the other array setters.
   */
  public void setTaglib(Taglib[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objTaglib.clear();
      return;
    }
    _objTaglib = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public Taglib getTaglib(int index)
  {
    return (Taglib)_objTaglib.get(index);
  }

  public void setTaglib(int index, Taglib arg)
  {
    if (arg == null)
    {
      removeTaglib(index);
      return;
    }
    _objTaglib.set(index, arg);
    arg._setParent(this);
  }

  public int getTaglibCount()
  {
    return _objTaglib.size();
  }

  public boolean isNoTaglib()
  {
    return _objTaglib.size() == 0;
  }

  public List getTaglibList()
  {
    return Collections.unmodifiableList(_objTaglib);
  }

  public boolean addTaglib(Taglib arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objTaglib.add(arg);
  }

  public boolean addTaglib(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objTaglib.addAll(c);
  }

  public Taglib removeTaglib(int index)
  {
    return (Taglib)_objTaglib.remove(index);
  }

  public boolean removeTaglib(Taglib arg)
  {
    // Equality is decided by the equals method of the stored objects, so with identical taglib
    // objects only the first match is removed.
    return _objTaglib.remove(arg);
  }

  public void clearTaglibList()
  {
    _objTaglib.clear();
  }

  public ResourceEnvRef[] getResourceEnvRef()
  {
    return (ResourceEnvRef[])_objResourceEnvRef.toArray(new ResourceEnvRef[0]);
  }

  /**
   * Replaces the resource-env-ref list. The output places these after taglibs and before resource
   * refs.
   */
  public void setResourceEnvRef(ResourceEnvRef[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objResourceEnvRef.clear();
      return;
    }
    _objResourceEnvRef = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public ResourceEnvRef getResourceEnvRef(int index)
  {
    return (ResourceEnvRef)_objResourceEnvRef.get(index);
  }

  public void setResourceEnvRef(int index, ResourceEnvRef arg)
  {
    if (arg == null)
    {
      removeResourceEnvRef(index);
      return;
    }
    _objResourceEnvRef.set(index, arg);
    arg._setParent(this);
  }

  public int getResourceEnvRefCount()
  {
    return _objResourceEnvRef.size();
  }

  public boolean isNoResourceEnvRef()
  {
    return _objResourceEnvRef.size() == 0;
  }

  public List getResourceEnvRefList()
  {
    return Collections.unmodifiableList(_objResourceEnvRef);
  }

  /**
   * A null argument leaves the list unchanged and returns false.
   */
  public boolean addResourceEnvRef(ResourceEnvRef arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objResourceEnvRef.add(arg);
  }

  public boolean addResourceEnvRef(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objResourceEnvRef.addAll(c);
  }

  public ResourceEnvRef removeResourceEnvRef(int index)
  {
    return (ResourceEnvRef)_objResourceEnvRef.remove(index);
  }

  public boolean removeResourceEnvRef(ResourceEnvRef arg)
  {
    return _objResourceEnvRef.remove(arg);
  }

  public void clearResourceEnvRefList()
  {
    _objResourceEnvRef.clear();
  }

  public ResourceRef[] getResourceRef()
  {
    return (ResourceRef[])_objResourceRef.toArray(new ResourceRef[0]);
  }

  /**
   * Replaces the resource-ref list. A null or empty array clears it.
   */
  public void setResourceRef(ResourceRef[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objResourceRef.clear();
      return;
    }
    _objResourceRef = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public ResourceRef getResourceRef(int index)
  {
    return (ResourceRef)_objResourceRef.get(index);
  }

  public void setResourceRef(int index, ResourceRef arg)
  {
    if (arg == null)
    {
      removeResourceRef(index);
      return;
    }
    _objResourceRef.set(index, arg);
    arg._setParent(this);
  }

  public int getResourceRefCount()
  {
    return _objResourceRef.size();
  }

  public boolean isNoResourceRef()
  {
    return _objResourceRef.size() == 0;
  }

  public List getResourceRefList()
  {
    return Collections.unmodifiableList(_objResourceRef);
  }

  public boolean addResourceRef(ResourceRef arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objResourceRef.add(arg);
  }

  public boolean addResourceRef(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objResourceRef.addAll(c);
  }

  public ResourceRef removeResourceRef(int index)
  {
    // Returns the removed entry, so a caller can move it elsewhere. Its parent link is left as it
    // was.
    return (ResourceRef)_objResourceRef.remove(index);
  }

  public boolean removeResourceRef(ResourceRef arg)
  {
    return _objResourceRef.remove(arg);
  }

  public void clearResourceRefList()
  {
    _objResourceRef.clear();
  }

  public SecurityConstraint[] getSecurityConstraint()
  {
    return (SecurityConstraint[])_objSecurityConstraint.toArray(new SecurityConstraint[0]);
  }

  /**
   * Replaces the security-constraint list. These are written before login-config and the security
   * roles.
   */
  public void setSecurityConstraint(SecurityConstraint[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objSecurityConstraint.clear();
      return;
    }
    _objSecurityConstraint = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public SecurityConstraint getSecurityConstraint(int index)
  {
    return (SecurityConstraint)_objSecurityConstraint.get(index);
  }

  public void setSecurityConstraint(int index, SecurityConstraint arg)
  {
    if (arg == null)
    {
      removeSecurityConstraint(index);
      return;
    }
    _objSecurityConstraint.set(index, arg);
    arg._setParent(this);
  }

  public int getSecurityConstraintCount()
  {
    return _objSecurityConstraint.size();
  }

  public boolean isNoSecurityConstraint()
  {
    return _objSecurityConstraint.size() == 0;
  }

  public List getSecurityConstraintList()
  {
    return Collections.unmodifiableList(_objSecurityConstraint);
  }

  /**
   * Parents the constraint before appending it, so it refers to this object as soon as it is
   * stored.
   */
  public boolean addSecurityConstraint(SecurityConstraint arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objSecurityConstraint.add(arg);
  }

  public boolean addSecurityConstraint(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objSecurityConstraint.addAll(c);
  }

  public SecurityConstraint removeSecurityConstraint(int index)
  {
    return (SecurityConstraint)_objSecurityConstraint.remove(index);
  }

  public boolean removeSecurityConstraint(SecurityConstraint arg)
  {
    return _objSecurityConstraint.remove(arg);
  }

  public void clearSecurityConstraintList()
  {
    _objSecurityConstraint.clear();
  }

  public LoginConfig getLoginConfig()
  {
    return _objLoginConfig;
  }

  /**
   * Single child, written after the security constraints and before the security roles. Passing
   * null removes it.
   */
  public void setLoginConfig(LoginConfig arg)
  {
    this._objLoginConfig = arg;
    if (arg == null)
      return;
    arg._setParent(this);
  }

  public SecurityRole[] getSecurityRole()
  {
    return (SecurityRole[])_objSecurityRole.toArray(new SecurityRole[0]);
  }

  /**
   * Replaces the security-role list in the same way as the other array setters.
   */
  public void setSecurityRole(SecurityRole[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objSecurityRole.clear();
      return;
    }
    _objSecurityRole = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public SecurityRole getSecurityRole(int index)
  {
    return (SecurityRole)_objSecurityRole.get(index);
  }

  public void setSecurityRole(int index, SecurityRole arg)
  {
    if (arg == null)
    {
      removeSecurityRole(index);
      return;
    }
    _objSecurityRole.set(index, arg);
    arg._setParent(this);
  }

  public int getSecurityRoleCount()
  {
    return _objSecurityRole.size();
  }

  public boolean isNoSecurityRole()
  {
    return _objSecurityRole.size() == 0;
  }

  public List getSecurityRoleList()
  {
    return Collections.unmodifiableList(_objSecurityRole);
  }

  public boolean addSecurityRole(SecurityRole arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objSecurityRole.add(arg);
  }

  public boolean addSecurityRole(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objSecurityRole.addAll(c);
  }

  public SecurityRole removeSecurityRole(int index)
  {
    return (SecurityRole)_objSecurityRole.remove(index);
  }

  public boolean removeSecurityRole(SecurityRole arg)
  {
    // Removes only the first equal entry, so a duplicated role needs one call per copy.
    return _objSecurityRole.remove(arg);
  }

  public void clearSecurityRoleList()
  {
    _objSecurityRole.clear();
  }

  public EnvEntry[] getEnvEntry()
  {
    return (EnvEntry[])_objEnvEntry.toArray(new EnvEntry[0]);
  }

  /**
   * Replaces the env-entry list. These come after the security roles in the output.
   */
  public void setEnvEntry(EnvEntry[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objEnvEntry.clear();
      return;
    }
    _objEnvEntry = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public EnvEntry getEnvEntry(int index)
  {
    return (EnvEntry)_objEnvEntry.get(index);
  }

  public void setEnvEntry(int index, EnvEntry arg)
  {
    if (arg == null)
    {
      removeEnvEntry(index);
      return;
    }
    _objEnvEntry.set(index, arg);
    arg._setParent(this);
  }

  public int getEnvEntryCount()
  {
    return _objEnvEntry.size();
  }

  public boolean isNoEnvEntry()
  {
    return _objEnvEntry.size() == 0;
  }

  public List getEnvEntryList()
  {
    return Collections.unmodifiableList(_objEnvEntry);
  }

  public boolean addEnvEntry(EnvEntry arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objEnvEntry.add(arg);
  }

  /**
   * Returns false for null. Otherwise it returns ArrayList.addAll's result, which is false for an
   * empty collection.
   */
  public boolean addEnvEntry(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objEnvEntry.addAll(c);
  }

  public EnvEntry removeEnvEntry(int index)
  {
    return (EnvEntry)_objEnvEntry.remove(index);
  }

  public boolean removeEnvEntry(EnvEntry arg)
  {
    return _objEnvEntry.remove(arg);
  }

  public void clearEnvEntryList()
  {
    _objEnvEntry.clear();
  }

  public EjbRef[] getEjbRef()
  {
    return (EjbRef[])_objEjbRef.toArray(new EjbRef[0]);
  }

  /**
   * Replaces the ejb-ref list. Only the ejb-local-ref list is written after it.
   */
  public void setEjbRef(EjbRef[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objEjbRef.clear();
      return;
    }
    _objEjbRef = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public EjbRef getEjbRef(int index)
  {
    return (EjbRef)_objEjbRef.get(index);
  }

  public void setEjbRef(int index, EjbRef arg)
  {
    if (arg == null)
    {
      removeEjbRef(index);
      return;
    }
    _objEjbRef.set(index, arg);
    arg._setParent(this);
  }

  public int getEjbRefCount()
  {
    return _objEjbRef.size();
  }

  public boolean isNoEjbRef()
  {
    return _objEjbRef.size() == 0;
  }

  public List getEjbRefList()
  {
    return Collections.unmodifiableList(_objEjbRef);
  }

  /**
   * Appends a non-null reference and parents it; null is refused with false.
   */
  public boolean addEjbRef(EjbRef arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objEjbRef.add(arg);
  }

  public boolean addEjbRef(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objEjbRef.addAll(c);
  }

  public EjbRef removeEjbRef(int index)
  {
    return (EjbRef)_objEjbRef.remove(index);
  }

  public boolean removeEjbRef(EjbRef arg)
  {
    return _objEjbRef.remove(arg);
  }

  public void clearEjbRefList()
  {
    _objEjbRef.clear();
  }

  public EjbLocalRef[] getEjbLocalRef()
  {
    return (EjbLocalRef[])_objEjbLocalRef.toArray(new EjbLocalRef[0]);
  }

  /**
   * Replaces the ejb-local-ref list, which is the last kind of child written before the bottom
   * comments.
   */
  public void setEjbLocalRef(EjbLocalRef[] arg)
  {
    if (arg == null || arg.length == 0)
    {
      _objEjbLocalRef.clear();
      return;
    }
    _objEjbLocalRef = new ArrayList(Arrays.asList(arg));
    for (int i=0; i<arg.length; i++)
    {
      if (arg[i] == null)
        continue;
      arg[i]._setParent(this);
    }
  }

  public EjbLocalRef getEjbLocalRef(int index)
  {
    return (EjbLocalRef)_objEjbLocalRef.get(index);
  }

  public void setEjbLocalRef(int index, EjbLocalRef arg)
  {
    if (arg == null)
    {
      removeEjbLocalRef(index);
      return;
    }
    _objEjbLocalRef.set(index, arg);
    arg._setParent(this);
  }

  public int getEjbLocalRefCount()
  {
    return _objEjbLocalRef.size();
  }

  public boolean isNoEjbLocalRef()
  {
    return _objEjbLocalRef.size() == 0;
  }

  public List getEjbLocalRefList()
  {
    return Collections.unmodifiableList(_objEjbLocalRef);
  }

  public boolean addEjbLocalRef(EjbLocalRef arg)
  {
    if (arg == null)
      return false;
    arg._setParent(this);
    return _objEjbLocalRef.add(arg);
  }

  public boolean addEjbLocalRef(Collection c)
  {
    if (c == null)
      return false;
    Iterator e = c.iterator();
    Object temp;
    while (e.hasNext())
    {
      temp = e.next();
      if (temp == null)
        continue;
      if (temp instanceof XmlObject)
        ((XmlObject)temp)._setParent(this);
    }
    return _objEjbLocalRef.addAll(c);
  }

  public EjbLocalRef removeEjbLocalRef(int index)
  {
    return (EjbLocalRef)_objEjbLocalRef.remove(index);
  }

  public boolean removeEjbLocalRef(EjbLocalRef arg)
  {
    return _objEjbLocalRef.remove(arg);
  }

  public void clearEjbLocalRefList()
  {
    // Empties the last list in place. Views from getEjbLocalRefList see the change.
    _objEjbLocalRef.clear();
  }
  
  /**
   * Marshals the document to the specified output stream using the 
   * internal <code>Outputter</code>.
   * @param documentOut The output stream to marshal this object to.
   */
  public void marshal(OutputStream documentOut) throws IOException {
    // Builds a fresh Element tree through marshal() on every call, so the written document
    // reflects the current state. The DOCTYPE identifiers come from the getters, so a subclass
    // overriding them changes what is written.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), _outputter);
  }
  
  /**
   * Marshals the document to the specified output stream using the 
   * specified encoding.
   * @param documentOut The output stream to marshal this object to.
   * @param encoding The character encoding.
   */
  public void marshal(OutputStream documentOut, String encoding) 
    throws IOException {
    // A new Outputter is built for each call, so the encoding applies to this write only and the
    // _outputter field is left alone.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(),
      getSystemId(), new Outputter(encoding));
  }
  
  /**
   * Marshals the document to the specified output stream using the 
   * specified encoding and line separator.
   * @param documentOut The output stream to marshal this object to.
   * @param encoding The character encoding.
   * @param lineSeparator The character sequence to use as the line separator.
   */
  public void marshal(OutputStream documentOut, String encoding, 
    String lineSeparator) throws IOException {
    // Same tree and identifiers as the encoding-only form; the line separator also goes into the
    // one-off Outputter.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), new Outputter(encoding, lineSeparator));
  }
  
  /**
   * Marshals the document to the specified output stream using a new
   * <code>Outputter</code> built from the given settings.
   * @param documentOut The output stream to marshal this object to.
   */
  public void marshal(OutputStream documentOut, String encoding, 
    boolean indent, String lineSeparator, boolean omitXmlDeclaration, 
    boolean standalone) throws IOException {
    // Every formatting option goes into one new Outputter, while the element tree and identifiers
    // match the other overloads.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), new Outputter(encoding, indent, lineSeparator, 
        omitXmlDeclaration, standalone));
  }
  
  /**
   * Marshals the document to the specified output stream using the 
   * supplied <code>Outputter</code>.
   * @param documentOut The output stream to marshal this object to.
   * @param outputter <code>Outputter</code> containing the 
   *        settings used to marshal this document.
   */
  public void marshal(OutputStream documentOut, Outputter outputter) 
    throws IOException {
    // The caller's Outputter can be reused across documents. The other OutputStream overloads
    // differ only in how they obtain their Outputter.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), outputter);
  }

  /**
   * Marshals the document to the specified file path using the 
   * internal <code>Outputter</code>.
   * @param documentOut The filesystem path to marshal this object to.
   */
  public void marshal(String documentOut) throws IOException {
    // Same tree and identifiers as the stream form. Only the destination type handed to
    // XmlUtil.writeDocument differs.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(),
      getSystemId(), _outputter);
  }
  
  /**
   * Marshals the document to the specified file path using the 
   * specified encoding.
   * @param documentOut The filesystem path to marshal this object to.
   * @param encoding The character encoding.
   */
  public void marshal(String documentOut, String encoding) 
    throws IOException {
    // Per-call Outputter with the given encoding, used for this path only.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(),
      getSystemId(), new Outputter(encoding));
  }
  
  /**
   * Marshals the document to the specified file path using the 
   * specified encoding and line separator.
   * @param documentOut The filesystem path to marshal this object to.
   * @param encoding The character encoding.
   * @param lineSeparator The character sequence to use as the line separator.
   */
  public void marshal(String documentOut, String encoding, 
    String lineSeparator) throws IOException {
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), new Outputter(encoding, lineSeparator));
  }
  
  /**
   * Marshals the document to the specified file path using a new
   * <code>Outputter</code> built from the given settings.
   * @param documentOut The filesystem path to marshal this object to.
   */
  public void marshal(String documentOut, String encoding, 
    boolean indent, String lineSeparator, boolean omitXmlDeclaration, 
    boolean standalone) throws IOException {
    // The full set of formatting options is gathered into a fresh Outputter for this file write.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), new Outputter(encoding, indent, lineSeparator, 
        omitXmlDeclaration, standalone));
  }
  
  /**
   * Marshals the document to the specified file path using the 
   * supplied <code>Outputter</code>.
   * @param documentOut The filesystem path to marshal this object to.
   * @param outputter <code>Outputter</code> containing the 
   *        settings used to marshal this document.
   */
  public void marshal(String documentOut, Outputter outputter) 
    throws IOException {
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), outputter);
  }

  /**
   * Marshals the document to the supplied <code>File</code> using the 
   * internal <code>Outputter</code>.
   * @param documentOut The file to marshal this object to.
   */
  public void marshal(File documentOut) throws IOException {
    // File destination with the shared _outputter field, mirroring the one-argument stream and
    // path forms.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(),
      getSystemId(), _outputter);
  }
  
  /**
   * Marshals the document to the supplied <code>File</code> using the 
   * specified encoding.
   * @param documentOut The file to marshal this object to.
   * @param encoding The character encoding.
   */
  public void marshal(File documentOut, String encoding) 
    throws IOException {
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(),
      getSystemId(), new Outputter(encoding));
  }
  
  /**
   * Marshals the document to the supplied <code>File</code> using the 
   * specified encoding and line separator.
   * @param documentOut The file to marshal this object to.
   * @param encoding The character encoding.
   * @param lineSeparator The character sequence to use as the line separator.
   */
  public void marshal(File documentOut, String encoding, 
    String lineSeparator) throws IOException {
    // Encoding and line separator apply to this call only; the shared field is untouched.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), new Outputter(encoding, lineSeparator));
  }
  
  /**
   * Marshals the document to the supplied <code>File</code> using a new
   * <code>Outputter</code> built from the given settings.
   * @param documentOut The file to marshal this object to.
   */
  public void marshal(File documentOut, String encoding, 
    boolean indent, String lineSeparator, boolean omitXmlDeclaration, 
    boolean standalone) throws IOException {
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), new Outputter(encoding, indent, lineSeparator, 
        omitXmlDeclaration, standalone));
  }
  
  /**
   * Marshals the document to the supplied <code>File</code> using the 
   * supplied <code>Outputter</code>.
   * @param documentOut The file to marshal this object to.
   * @param outputter <code>Outputter</code> containing the 
   *        settings used to marshal this document.
   */
  public void marshal(File documentOut, Outputter outputter) 
    throws IOException {
    // The caller controls formatting entirely through the Outputter it passes.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), outputter);
  }

  /**
   * Marshals the document to the supplied <code>Writer</code> using the 
   * internal <code>Outputter</code>.
   * @param documentOut The writer to marshal this object to.
   */
  public void marshal(Writer documentOut) throws IOException {
    // Writer destination. The tree and identifiers are the same as for every other destination.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(),
      getSystemId(), _outputter);
  }
  
  /**
   * Marshals the document to the supplied <code>Writer</code> using the 
   * specified encoding.
   * @param documentOut The writer to marshal this object to.
   * @param encoding The character encoding.
   */
  public void marshal(Writer documentOut, String encoding) 
    throws IOException {
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(),
      getSystemId(), new Outputter(encoding));
  }
  
  /**
   * Marshals the document to the supplied <code>Writer</code> using the 
   * specified encoding and line separator.
   * @param documentOut The writer to marshal this object to.
   * @param encoding The character encoding.
   * @param lineSeparator The character sequence to use as the line separator.
   */
  public void marshal(Writer documentOut, String encoding, 
    String lineSeparator) throws IOException {
    // A fresh Outputter with the given encoding and line separator, as in the other three-argument
    // forms.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), new Outputter(encoding, lineSeparator));
  }
  
  /**
   * Marshals the document to the supplied <code>Writer</code> using a new
   * <code>Outputter</code> built from the given settings.
   * @param documentOut The writer to marshal this object to.
   */
  public void marshal(Writer documentOut, String encoding, 
    boolean indent, String lineSeparator, boolean omitXmlDeclaration, 
    boolean standalone) throws IOException {
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), new Outputter(encoding, indent, lineSeparator, 
        omitXmlDeclaration, standalone));
  }
  
  /**
   * Marshals the document to the supplied <code>Writer</code> using the 
   * supplied <code>Outputter</code>.
   * @param documentOut The writer to marshal this object to.
   * @param outputter <code>Outputter</code> containing the 
   *        settings used to marshal this document.
   */
  public void marshal(Writer documentOut, Outputter outputter) 
    throws IOException {
    // Delegates with the caller's Outputter. The Writer is passed through to XmlUtil.writeDocument
    // as supplied.
    XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), 
      getSystemId(), outputter);
  }

  /**
   * Every static unmarshal overload lets XmlUtil parse the source to its root Element and then
   * delegates to unmarshal(Element), so all of them build objects the same way, and a null root
   * gives a null result. The resolver and handlers are passed through to the parser set-up.
   */
  public static WebApp unmarshal(InputStream documentIn, 
    String baseURI, boolean useDOM, EntityResolver resolver, 
    DTDHandler dtdHandler, ErrorHandler errorHandler) {
    return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, 
      useDOM, resolver, dtdHandler, errorHandler));
  }

  /**
   * Only the three-argument forms declare DOMAdapterNotFoundException, which propagates unchanged
   * from XmlUtil.getDocRootElement.
   */
  public static WebApp unmarshal(InputStream documentIn, String baseURI, 
    boolean useDOM) throws DOMAdapterNotFoundException {
    return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM));
  }

  public static WebApp unmarshal(InputStream documentIn) {
    // The one-argument form passes no options and leaves all parser choices to XmlUtil.
    return unmarshal(XmlUtil.getDocRootElement(documentIn));
  }

  public static WebApp unmarshal(File documentIn, String baseURI, 
    boolean useDOM, EntityResolver resolver, DTDHandler dtdHandler, 
    ErrorHandler errorHandler) {
    // Same delegation for a File source, with the full set of parser options.
    return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM, 
      resolver, dtdHandler, errorHandler));
  }

  public static WebApp unmarshal(File documentIn, String baseURI, 
    boolean useDOM) throws DOMAdapterNotFoundException {
    return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM));
  }

  public static WebApp unmarshal(File documentIn) {
    return unmarshal(XmlUtil.getDocRootElement(documentIn));
  }

  /**
   * String source. Whether the string is read as a location or as content is decided by
   * XmlUtil.getDocRootElement, not here.
   */
  public static WebApp unmarshal(String documentIn, String baseURI, 
    boolean useDOM, EntityResolver resolver, DTDHandler dtdHandler, 
    ErrorHandler errorHandler) {
    return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM, 
      resolver, dtdHandler, errorHandler));
  }

  public static WebApp unmarshal(String documentIn, String baseURI, 
    boolean useDOM) throws DOMAdapterNotFoundException {
    return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM));
  }

  public static WebApp unmarshal(String documentIn) {
    return unmarshal(XmlUtil.getDocRootElement(documentIn));
  }

  /**
   * URL source, passed through to XmlUtil with the same options as the other six-argument forms.
   */
  public static WebApp unmarshal(URL documentIn, String baseURI, 
    boolean useDOM, EntityResolver resolver, DTDHandler dtdHandler, 
    ErrorHandler errorHandler) {
    return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM, 
      resolver, dtdHandler, errorHandler));
  }

  public static WebApp unmarshal(URL documentIn, String baseURI, 
    boolean useDOM) throws DOMAdapterNotFoundException {
    return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM));
  }

  public static WebApp unmarshal(URL documentIn) {
    return unmarshal(XmlUtil.getDocRootElement(documentIn));
  }

  /**
   * Reader sources have no three-argument form here, so a caller that needs the useDOM flag must
   * use this six-argument version.
   */
  public static WebApp unmarshal(Reader documentIn, String baseURI, 
    boolean useDOM, EntityResolver resolver, DTDHandler dtdHandler, 
    ErrorHandler errorHandler) {
    return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM, 
      resolver, dtdHandler, errorHandler));
  }

  public static WebApp unmarshal(Reader documentIn) {
    return unmarshal(XmlUtil.getDocRootElement(documentIn));
  }

/**
 * Returns the public ID used in the generated DOCTYPE declaration.
 */
  public String getPublicId() {
    // Starts empty and changes only through setPublicId, or through a subclass override of this
    // getter.
    return publicId;
  }

/**
 * Sets the public ID to use with the document
 * in the generated DOCTYPE declaration.
 * @param _publicId java.lang.String
 */
  public void setPublicId(String _publicId) {
    // No checking is done. The value, null included, is stored as given and later passed to
    // writeDocument.
    publicId = _publicId;
  }


/**
 * Returns the system ID used in the generated DOCTYPE declaration.
 */
  public String getSystemId() {
    // Read by every destination marshal overload each time it runs, so a change takes effect on
    // the next write.
    return systemId;
  }

/**
 * Sets the system ID to use with the document
 * in the generated DOCTYPE declaration.
 * @param _systemId java.lang.String
 */
  public void setSystemId(String _systemId) {
    // Stored as given, with no checking, and used by the next marshal call.
    systemId = _systemId;
  }

  /**
   * Unmarshals a DOM tree into a WebApp object.
   *
   * @param element The corresponding DOM element
   * that is used to create this WebApp object.
   */
  public static WebApp unmarshal(Element element)
  {
    // A missing element gives null instead of an empty WebApp.
    if (element == null)
      return null;
    WebApp newBean = new WebApp();
    if (newBean != null)
      newBean.id.setValue(element.getAttribute("id"));
    // Comments seen since the last element. The list is created only when a comment appears, sized
    // for two.
    ArrayList tempCommentList = null;
    // Walks the children in document order, where comments, elements and other nodes are mixed.
    Iterator e = element.getChildObjects().iterator();
    XmlObject tempObj;
    Object temp;
    String name;
    while (e.hasNext())
    {
      temp = e.next();
      // Comments are held back and later attached to the next element, so they stay with that
      // child when it is written out again.
      if (temp instanceof Comment)
      {
        if (tempCommentList == null)
          tempCommentList = new ArrayList(2);
        tempCommentList.add(temp);
        continue;
      }
      // Other node kinds, such as text between elements, are ignored and do not clear the pending
      // comments.
      if (!(temp instanceof Element))
        continue;
      Element child = (Element)temp;
      tempObj = null;
      name = child.getName();
      // Tag names are tested one after another without else, and each name matches at most one
      // known kind. Single-valued kinds go through their setter, so a second icon element replaces
      // the first, while repeatable kinds are appended.
      if (name.equals(Icon._tagName))
      {
        tempObj = Icon.unmarshal(child);
        newBean.setIcon((Icon)tempObj);
        // The pending comments, or null when there are none, go to the new child object.
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(DisplayName._tagName))
      {
        tempObj = DisplayName.unmarshal(child);
        newBean.setDisplayName((DisplayName)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(Description._tagName))
      {
        tempObj = Description.unmarshal(child);
        newBean.setDescription((Description)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(Distributable._tagName))
      {
        tempObj = Distributable.unmarshal(child);
        newBean.setDistributable((Distributable)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(ContextParam._tagName))
      {
        // Example: three context-param elements in a row become three list entries in document
        // order, each holding the comments written just before it.
        tempObj = ContextParam.unmarshal(child);
        newBean.addContextParam((ContextParam)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(Filter._tagName))
      {
        tempObj = Filter.unmarshal(child);
        newBean.addFilter((Filter)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(FilterMapping._tagName))
      {
        tempObj = FilterMapping.unmarshal(child);
        newBean.addFilterMapping((FilterMapping)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(Listener._tagName))
      {
        tempObj = Listener.unmarshal(child);
        newBean.addListener((Listener)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(Servlet._tagName))
      {
        tempObj = Servlet.unmarshal(child);
        newBean.addServlet((Servlet)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(ServletMapping._tagName))
      {
        tempObj = ServletMapping.unmarshal(child);
        newBean.addServletMapping((ServletMapping)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(SessionConfig._tagName))
      {
        // Input order is not checked: a session-config found anywhere among the children is
        // accepted, even though marshal() always writes it after the servlet mappings.
        tempObj = SessionConfig.unmarshal(child);
        newBean.setSessionConfig((SessionConfig)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(MimeMapping._tagName))
      {
        tempObj = MimeMapping.unmarshal(child);
        newBean.addMimeMapping((MimeMapping)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(WelcomeFileList._tagName))
      {
        tempObj = WelcomeFileList.unmarshal(child);
        newBean.setWelcomeFileList((WelcomeFileList)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(ErrorPage._tagName))
      {
        tempObj = ErrorPage.unmarshal(child);
        newBean.addErrorPage((ErrorPage)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(Taglib._tagName))
      {
        tempObj = Taglib.unmarshal(child);
        newBean.addTaglib((Taglib)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(ResourceEnvRef._tagName))
      {
        tempObj = ResourceEnvRef.unmarshal(child);
        newBean.addResourceEnvRef((ResourceEnvRef)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(ResourceRef._tagName))
      {
        tempObj = ResourceRef.unmarshal(child);
        newBean.addResourceRef((ResourceRef)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(SecurityConstraint._tagName))
      {
        tempObj = SecurityConstraint.unmarshal(child);
        newBean.addSecurityConstraint((SecurityConstraint)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(LoginConfig._tagName))
      {
        tempObj = LoginConfig.unmarshal(child);
        newBean.setLoginConfig((LoginConfig)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(SecurityRole._tagName))
      {
        tempObj = SecurityRole.unmarshal(child);
        newBean.addSecurityRole((SecurityRole)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(EnvEntry._tagName))
      {
        tempObj = EnvEntry.unmarshal(child);
        newBean.addEnvEntry((EnvEntry)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(EjbRef._tagName))
      {
        tempObj = EjbRef.unmarshal(child);
        newBean.addEjbRef((EjbRef)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      if (name.equals(EjbLocalRef._tagName))
      {
        tempObj = EjbLocalRef.unmarshal(child);
        newBean.addEjbLocalRef((EjbLocalRef)tempObj);
        tempObj._unmarshalCommentList(tempCommentList);
      }
      // The pending comments are cleared after every element, recognised or not. Comments placed
      // before an element with an unknown name are therefore dropped instead of moving on to the
      // next known one.
      tempCommentList = null;
    }
    // What remains are the comments after the last element. They are stored as bottom comments,
    // which marshal() appends after all children.
    newBean._unmarshalBottomCommentList(tempCommentList);
    return newBean;
  }

  public Element marshal()
  {
    // Builds a new Element from the current state on each call. Children are written in a fixed
    // order by kind, regardless of the order of set and add calls or of the parsed input, and
    // within one kind in list order. Example: after addServlet(s) and then setIcon(i), the output
    // still lists the icon first.
    Element element = new Element(get_TagName());
    // The id attribute is added unconditionally.
    element.addAttribute(id.marshal());
    if (_objIcon != null)
    {
      // Each child's stored comments are written just before it, which is the reverse of how
      // unmarshal(Element) collected them.
      element.addComment(_objIcon._marshalCommentList());
      element.addContent(_objIcon.marshal());
    }
    if (_objDisplayName != null)
    {
      element.addComment(_objDisplayName._marshalCommentList());
      element.addContent(_objDisplayName.marshal());
    }
    if (_objDescription != null)
    {
      element.addComment(_objDescription._marshalCommentList());
      element.addContent(_objDescription.marshal());
    }
    if (_objDistributable != null)
    {
      element.addComment(_objDistributable._marshalCommentList());
      element.addContent(_objDistributable.marshal());
    }
    // The repeatable kinds are written by iterating their lists. Null slots are skipped, and every
    // other entry must be an XmlObject for the cast.
    Iterator e;
    XmlObject tempObj;
    e = _objContextParam.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objFilter.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objFilterMapping.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objListener.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objServlet.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objServletMapping.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    // Session config sits between the servlet mappings and the MIME mappings in the output.
    if (_objSessionConfig != null)
    {
      element.addComment(_objSessionConfig._marshalCommentList());
      element.addContent(_objSessionConfig.marshal());
    }
    e = _objMimeMapping.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    // The welcome file list comes between the MIME mappings and the error pages.
    if (_objWelcomeFileList != null)
    {
      element.addComment(_objWelcomeFileList._marshalCommentList());
      element.addContent(_objWelcomeFileList.marshal());
    }
    e = _objErrorPage.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objTaglib.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objResourceEnvRef.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objResourceRef.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objSecurityConstraint.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    // Login config is written between the security constraints and the security roles.
    if (_objLoginConfig != null)
    {
      element.addComment(_objLoginConfig._marshalCommentList());
      element.addContent(_objLoginConfig.marshal());
    }
    e = _objSecurityRole.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objEnvEntry.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objEjbRef.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    e = _objEjbLocalRef.iterator();
    while (e.hasNext())
    {
      tempObj = (XmlObject)e.next();
      if (tempObj == null)
        continue;
      element.addComment(tempObj._marshalCommentList());
      element.addContent(tempObj.marshal());
    }
    // Bottom comments close the element, after the last child.
    element.addComment(_marshalBottomCommentList());
    return element;
  }

  /**
   * Validates the children; returns null when there are no errors.
   * With verifyRecursively set, stops at the first child with errors.
   */
  public ErrorList validate(boolean verifyRecursively)
  {
    // Results are collected in the same order that marshal() writes the children, and
    // verifyRecursively is passed down to each child. Each child's result is handed to
    // ErrorList.add as returned, and the early returns depend only on errList.size().
    ErrorList errList = new ErrorList();
    ErrorList tempErr;
    if (_objIcon != null)
    {
      tempErr = _objIcon.validate(verifyRecursively);
      errList.add(tempErr);
      // Example: if the icon reports errors and verifyRecursively is true, the result holds only
      // the icon's errors and no servlet is validated. With false, every child is visited and all
      // errors accumulate.
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    if (_objDisplayName != null)
    {
      tempErr = _objDisplayName.validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    if (_objDescription != null)
    {
      tempErr = _objDescription.validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    if (_objDistributable != null)
    {
      tempErr = _objDistributable.validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    Iterator e;
    e = _objContextParam.iterator();
    while (e.hasNext())
    {
    // Null slots left by the array setters are skipped, as in marshal().
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      // The cast requires the list to hold only ContextParam objects. Another type stored through
      // the collection overload throws ClassCastException here.
      tempErr = ((ContextParam )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objFilter.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((Filter )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objFilterMapping.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((FilterMapping )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objListener.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((Listener )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objServlet.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      // Each servlet is validated in list order; with verifyRecursively true, the first servlet
      // that yields errors ends the whole check.
      tempErr = ((Servlet )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objServletMapping.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((ServletMapping )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    if (_objSessionConfig != null)
    {
      tempErr = _objSessionConfig.validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objMimeMapping.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((MimeMapping )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    if (_objWelcomeFileList != null)
    {
      tempErr = _objWelcomeFileList.validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objErrorPage.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((ErrorPage )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objTaglib.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((Taglib )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objResourceEnvRef.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((ResourceEnvRef )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objResourceRef.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((ResourceRef )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objSecurityConstraint.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((SecurityConstraint )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    if (_objLoginConfig != null)
    {
      tempErr = _objLoginConfig.validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objSecurityRole.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((SecurityRole )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objEnvEntry.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((EnvEntry )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objEjbRef.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((EjbRef )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    e = _objEjbLocalRef.iterator();
    while (e.hasNext())
    {
    Object tempObj =  e.next();
    if (tempObj == null)
      continue;
      tempErr = ((EjbLocalRef )tempObj).validate(verifyRecursively);
      errList.add(tempErr);
      if (verifyRecursively && errList.size() > 0)
        return errList;
    }
    // An empty list is returned as null, so callers test the result for null rather than checking
    // its size.
    if (errList.size() == 0)
      errList = null;
    return errList;
  }

/**
 * Returns the set child objects and the non-empty child lists.
 */
  public List _getChildren()
  {
    // Single children are added as themselves, but each non-empty list is added as the list
    // object, not its elements. Example: an icon plus two servlets give a result of size 2,
    // holding the Icon and the servlet ArrayList.
    List vector = new ArrayList();
    if (_objIcon != null)
      vector.add(_objIcon);
    if (_objDisplayName != null)
      vector.add(_objDisplayName);
    if (_objDescription != null)
      vector.add(_objDescription);
    if (_objDistributable != null)
      vector.add(_objDistributable);
    // Only the size is checked, so a list holding nothing but null slots is still included.
    if (_objContextParam != null && _objContextParam.size() > 0)
        vector.add(_objContextParam);
    if (_objFilter != null && _objFilter.size() > 0)
        vector.add(_objFilter);
    if (_objFilterMapping != null && _objFilterMapping.size() > 0)
        vector.add(_objFilterMapping);
    if (_objListener != null && _objListener.size() > 0)
        vector.add(_objListener);
    if (_objServlet != null && _objServlet.size() > 0)
        vector.add(_objServlet);
    if (_objServletMapping != null && _objServletMapping.size() > 0)
        vector.add(_objServletMapping);
    if (_objSessionConfig != null)
      vector.add(_objSessionConfig);
    if (_objMimeMapping != null && _objMimeMapping.size() > 0)
        vector.add(_objMimeMapping);
    if (_objWelcomeFileList != null)
      vector.add(_objWelcomeFileList);
    if (_objErrorPage != null && _objErrorPage.size() > 0)
        vector.add(_objErrorPage);
    if (_objTaglib != null && _objTaglib.size() > 0)
        vector.add(_objTaglib);
    if (_objResourceEnvRef != null && _objResourceEnvRef.size() > 0)
        vector.add(_objResourceEnvRef);
    if (_objResourceRef != null && _objResourceRef.size() > 0)
        vector.add(_objResourceRef);
    if (_objSecurityConstraint != null && _objSecurityConstraint.size() > 0)
        vector.add(_objSecurityConstraint);
    if (_objLoginConfig != null)
      vector.add(_objLoginConfig);
    if (_objSecurityRole != null && _objSecurityRole.size() > 0)
        vector.add(_objSecurityRole);
    if (_objEnvEntry != null && _objEnvEntry.size() > 0)
        vector.add(_objEnvEntry);
    if (_objEjbRef != null && _objEjbRef.size() > 0)
        vector.add(_objEjbRef);
    if (_objEjbLocalRef != null && _objEjbLocalRef.size() > 0)
        vector.add(_objEjbLocalRef);
    return vector;
  }

  /**
   * Returns the tag name of this element.
   */
  public String get_TagName()
  {
    // Returns the static _tagName, so marshal() uses whatever value that field holds at call time.
    return _tagName;
  }

}
