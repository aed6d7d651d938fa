/*
 * Presents one web application descriptor as a single object backed by two halves, a std object
 * and a prop object. Most accessors touch only the std half: they wrap each std child in this
 * package's matching wrapper type on read and unwrap it through getstd() on write. Resource and
 * EJB references span both halves. Reads pair std and prop entries through
 * CollectionUtil.pairwiseMatch with a DtdComparator, and writes update both halves. Properties and
 * the context root are reached only through the prop half, and validation merges both halves'
 * errors. When a half is null, most accessors on it return null or zero, or do nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.enterprise.util.CollectionUtil;
import com.borland.enterprise.xml.toolkit.base.WebAppBase;
import com.borland.enterprise.xml.toolkit.keyutil.DtdComparator;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class WebApp extends WebAppBase implements Serializable {

  /**
   * The std half, behind every accessor except properties, the context root and the prop side of
   * references. Every method that reads it checks it for null first.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp _std = null;
  /**
   * The prop half, holding properties, the context root and the prop side of resource and EJB
   * references. getResourceRef and getEjbRef add entries to it as a side effect of reading.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp _prop = null;

  /**
   * Returns the live half, not a copy, so changes made through the returned object are seen by
   * this WebApp.
   */
  public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp getstd(){
    return _std;}
  public com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp getprop(){
    return _prop;}

  /**
   * Both halves are fresh and independent; unlike the two-argument constructor, no XML key is
   * copied between them.
   */
  public WebApp(){
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp();
    _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp();
  }

  /**
   * Keeps each supplied half as it is and creates an empty one for each null argument. When both
   * halves are IXMLKeySource, a half created here takes its XML key from the other, while a
   * supplied half keeps its own key. With both arguments null, the fresh std half first takes the
   * fresh prop's key, and then the prop takes that same key back.
   */
  public WebApp(
com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp std,
com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp prop)
  {
    _std = std==null?new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp():std;
    _prop = prop==null?new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp():prop;
    if(_std instanceof IXMLKeySource && _prop instanceof IXMLKeySource){
      if(std==null) ((IXMLKeySource)_std).setXMLKey(((IXMLKeySource)_prop).getXMLKey());
      if(prop==null) ((IXMLKeySource)_prop).setXMLKey(((IXMLKeySource)_std).getXMLKey());
    }
  }

  /**
   * Equal when the std halves are equal and the prop halves are equal, with two nulls counting as
   * equal. A non-null obj that is not a WebApp gives false. A null obj is treated as having both
   * halves null.
   */
  public boolean equals(Object obj) {
    // This check comes before the casts below, so an object of another type gives false instead of
    // a ClassCastException.
    if (obj != null && !(obj instanceof WebApp)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp std = obj==null?null:((WebApp)obj).getstd();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp prop = obj==null?null:((WebApp)obj).getprop();
    // Two nulls count as equal, and exactly one null gives false without calling equals. For
    // example, if this _std is null and the other std is not, stdeq is false.
    boolean stdeq = _std==null&&std==null?true:(_std==null||std==null?false:_std.equals(std));
    boolean propeq = _prop==null&&prop==null?true:(_prop==null||prop==null?false:_prop.equals(prop));
    // The result is true only when both halves compared equal.
    return stdeq&propeq;
  }

  /**
   * Hashes only the std half, with 0 for a missing one. This agrees with equals as long as the std
   * type's equals and hashCode agree, because equal WebApps need equal std halves. Two WebApps
   * that differ only in their prop halves share a hash.
   */
  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Copies the array in order into a new Vector, the form passed to CollectionUtil.pairwiseMatch
   * below. An empty array gives an empty Vector. v must not be null, or v.length throws
   * NullPointerException.
   */
  public Vector toVect(Object[] v) {
    Vector targ = new Vector();
    for (int i = 0; i < v.length; i++) {
      targ.addElement(v[i]);
    }
    return targ;
  }

  /**
   * Runs a non-verifying validate(false) on each half. A missing half counts as having no errors.
   * The result is true only when neither half reports an error.
   */
  public boolean isValid() {
    ArrayList stderr  = _std==null ? new ErrorList() : _std.validate(false);
    ArrayList properr = _prop==null? new ErrorList() : _prop.validate(false);
    // A null result from validate is swapped for an empty list, so the isEmpty calls below cannot
    // throw.
    if(stderr==null)    stderr = new ErrorList();
    if(properr==null)   properr= new ErrorList();

    return stderr.isEmpty() && properr.isEmpty();
  }

  /**
   * Uses the same non-verifying validation as isValid but returns the errors, std errors first and
   * prop errors after. The result is never null, and an empty collection means both halves passed.
   */
  public Collection getValidationErrors() {
    com.borland.xml.toolkit.ErrorList std = _std==null ? new ErrorList() : _std.validate(false);
    com.borland.xml.toolkit.ErrorList prop= _prop==null? new ErrorList() : _prop.validate(false);
    if(std==null)       std = new ErrorList();
    if(prop==null)      prop= new ErrorList();
    std.addAll(prop);
    return std;
  }

  /**
   * Works like getValidationErrors() but passes verify on to both halves; the no-argument version
   * is this method with verify false.
   */
  public Collection getValidationErrors(boolean verify){
    com.borland.xml.toolkit.ErrorList std = _std==null ? new ErrorList(): _std.validate(verify);
    com.borland.xml.toolkit.ErrorList prop =_prop==null ? new ErrorList() : _prop.validate(verify);
    if(std==null)       std = new ErrorList();
    if(prop==null)      prop= new ErrorList();
	// Appends the prop errors into the list the std half returned, so the caller gets that same
	// list object rather than a new one.
	std.addAll(prop);
    return std;
  }
  /**
   * Prefers the std half's tag name and falls back to the prop half's only when std is null.
   * Returns null when both halves are missing.
   */
  public String getXmlTagName() {
    if(_std==null&&_prop==null)return null;
    return _std==null ? _prop.get_TagName(): _std.get_TagName();
  }
  /**
   * The id is read only from the std half; there is no prop-side id.
   */
  public String getId() {
    return _std==null ? null : _std.getId();
  }
  /**
   * Like every std-only scalar setter here, this silently does nothing when _std is null.
   */
  public void setDescription(java.lang.String description) {
    if(_std!=null)_std.setDescriptionText(description);
  }
  public void setId(java.lang.String id) {
    if(_std!=null)_std.setId(id);
  }
  public java.lang.String getDescription() {
    return _std==null ? null : _std.getDescriptionText();
  }
  /**
   * Each call returns a new Icon wrapper. Returns null when the std half or its icon is missing.
   */
  public Icon getIcon() {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Icon std = _std==null?null:_std.getIcon();
    return std==null?null:new Icon(std);
  }
  /**
   * A null icon unwraps to null and is still passed to the std half's setIcon.
   */
  public void setIcon(Icon icon) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Icon std = icon==null?null:icon.getstd();
    if(_std!=null)_std.setIcon(std);
  }
  public java.lang.String getDisplayName() {
    return _std==null ? null : _std.getDisplayNameText();
  }
  public void setDisplayName(java.lang.String displayName) {
    if(_std!=null)_std.setDisplayNameText(displayName);
  }
  /**
   * A null result means the std half is missing or has no distributable entry.
   */
  public Distributable getDistributable() {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Distributable std = _std==null?null:_std.getDistributable();
    return std==null?null:new Distributable(std);
  }
  /**
   * A null argument is forwarded to the std half as null, not ignored.
   */
  public void setDistributable(Distributable distributable) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Distributable std = distributable==null?null:distributable.getstd();
    if(_std!=null)_std.setDistributable(std);
  }

  /**
   * Builds a fresh ArrayList with one new ContextParam wrapper per std entry, in std order.
   * Returns null, not an empty list, when _std or its array is null. Adding to or removing from
   * the returned list does not change the descriptor; use the add, remove and set methods for
   * that.
   */
  public java.util.Collection getContextParam() {
    ArrayList std = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ContextParam[] list = _std==null ? null : _std.getContextParam();
    if(list==null) return null;
    for(int i=0; i<list.length; ++i)std.add(new ContextParam(list[i]));
    return std;
  }

  /**
   * The index goes straight to the std half's getContextParam(index), which decides how
   * out-of-range values are handled; a null entry there gives null here.
   */
  public ContextParam getContextParamAt(int index) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ContextParam std = _std==null ? null : _std.getContextParam(index);
    return std==null?null:new ContextParam(std);
  }

  /**
   * Replaces the whole std list, keeping order. Each element must be a ContextParam or the cast
   * throws ClassCastException. Null elements, and elements whose getstd() is null, are dropped.
   * For example, [a, null, b] becomes the two-entry array [a.getstd(), b.getstd()]. A null
   * collection writes an empty array, and nothing is written when _std is null.
   */
  public void setContextParam(java.util.Collection params) {
    ArrayList std = new ArrayList();
    if(params!=null){
      for(Iterator i=params.iterator(); i.hasNext();){
        ContextParam ins = (ContextParam)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ContextParam stdins = ins==null?
				 null:ins.getstd();
        if(stdins!=null)std.add(stdins);
      }
    }
    // toArray with a zero-length typed array returns an array sized to the kept elements and typed
    // as the std element array the setter needs.
    if(_std!=null) _std.setContextParam((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ContextParam[])std.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ContextParam[0]));
  }

  /**
   * Counts directly from the std half, without building wrappers; 0 when it is missing.
   */
  public int getContextParamCount() {
    return _std==null ? 0 : _std.getContextParamCount();
  }

  /**
   * Does nothing when param, its std object or _std is null.
   */
  public void addContextParam(ContextParam param) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ContextParam std = param==null ? null : param.getstd();
    if(_std!=null&&std!=null) _std.addContextParam(std);
  }

  /**
   * Passes the unwrapped std object, so which entry is removed is decided by the std half's
   * removeContextParam.
   */
  public void removeContextParam(ContextParam param) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ContextParam std = param==null ? null : param.getstd();
    if(_std!=null&&std!=null) _std.removeContextParam(std);
}

  /**
   * Wraps servlets the same way as getContextParam: a fresh list each call, or null when the std
   * half or its array is missing.
   */
  public java.util.Collection getServlet() {
    ArrayList std = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Servlet[] list = _std==null ? null : _std.getServlet();
    if(list==null) return null;
    for(int i=0; i<list.length; ++i)std.add(new Servlet(list[i]));
    return std;
  }

  /**
   * Returns a new Servlet wrapper around the std entry at index, or null when there is none.
   */
  public Servlet getServletAt(int index) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Servlet std = _std==null ? null : _std.getServlet(index);
    return std==null?null:new Servlet(std);
  }

  /**
   * Uses the same filter-and-replace as setContextParam. Both null and an empty collection clear
   * every servlet, and null entries are skipped.
   */
  public void setServlet(java.util.Collection servlets) {
    ArrayList std = new ArrayList();
    if(servlets!=null){
      for(Iterator i=servlets.iterator(); i.hasNext();){
        Servlet ins = (Servlet)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Servlet stdins = ins==null?
				 null:ins.getstd();
        if(stdins!=null)std.add(stdins);
      }
    }
    if(_std!=null) _std.setServlet((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Servlet[])std.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Servlet[0]));
}

  /**
   * Reads the count from the std half, so it matches the length of getServlet() whenever that is
   * non-null.
   */
  public int getServletCount() {
    return _std==null ? 0 : _std.getServletCount();
  }

  /**
   * Adds only to the std half, because servlets have no prop side here.
   */
  public void addServlet(Servlet servlet) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Servlet std = servlet==null ? null : servlet.getstd();
    if(_std!=null&&std!=null) _std.addServlet(std);
  }

  /**
   * Does nothing for a null servlet, a null getstd() or a missing std half.
   */
  public void removeServlet(Servlet servlet) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Servlet std = servlet==null ? null : servlet.getstd();
    if(_std!=null&&std!=null) _std.removeServlet(std);
}

  /**
   * Each call rebuilds the wrapper list from the current std array; null when the std half or its
   * array is missing.
   */
  public java.util.Collection getServletMapping() {
    ArrayList std = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping[] list = _std==null ? null : _std.getServletMapping();
    if(list==null) return null;
    for(int i=0; i<list.length; ++i)std.add(new ServletMapping(list[i]));
    return std;
  }

  public ServletMapping getServletMappingAt(int index) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping std = _std==null ? null : _std.getServletMapping(index);
    return std==null?null:new ServletMapping(std);
  }

  /**
   * Every mapping must be a ServletMapping. Passing [m1, m2] writes exactly those two std entries,
   * replacing any earlier ones.
   */
  public void setServletMapping(java.util.Collection mappings) {
    ArrayList std = new ArrayList();
    if(mappings!=null){
      for(Iterator i=mappings.iterator(); i.hasNext();){
        ServletMapping ins = (ServletMapping)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping stdins = ins==null?
				 null:ins.getstd();
        if(stdins!=null)std.add(stdins);
      }
    }
    if(_std!=null) _std.setServletMapping((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping[])std.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping[0]));
}

  /**
   * Gives 0 when the std half is missing, even though getServletMapping() returns null in that
   * case.
   */
  public int getServletMappingCount() {
    return _std==null ? 0 : _std.getServletMappingCount();
  }

  public void addServletMapping(ServletMapping mapping) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping std = mapping==null ? null : mapping.getstd();
    if(_std!=null&&std!=null) _std.addServletMapping(std);
  }

  public void removeServletMapping(ServletMapping mapping) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping std = mapping==null ? null : mapping.getstd();
    if(_std!=null&&std!=null) _std.removeServletMapping(std);
}

  /**
   * Returns a new SessionConfig wrapper, or null when the std half or its session config is
   * missing.
   */
  public SessionConfig getSessionConfig() {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SessionConfig std = _std==null?null:_std.getSessionConfig();
    return std==null?null:new SessionConfig(std);
  }
  /**
   * A null config is forwarded to the std half as null.
   */
  public void setSessionConfig(SessionConfig config) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SessionConfig std = config==null?null:config.getstd();
    if(_std!=null)_std.setSessionConfig(std);
  }

  /**
   * Index handling belongs to the std half's getMimeMapping(index).
   */
  public MimeMapping getMimeMappingAt(int index) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.MimeMapping std = _std==null ? null : _std.getMimeMapping(index);
    return std==null?null:new MimeMapping(std);
  }

  /**
   * Returns a fresh list of MimeMapping wrappers in std order, or null when the std half or its
   * array is missing.
   */
  public java.util.Collection getMimeMapping() {
    ArrayList std = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.MimeMapping[] list = _std==null ? null : _std.getMimeMapping();
    if(list==null) return null;
    for(int i=0; i<list.length; ++i)std.add(new MimeMapping(list[i]));
    return std;
  }

  /**
   * Null mappings and mappings without a std object are dropped before the std list is replaced.
   */
  public void setMimeMapping(java.util.Collection mappings) {
    ArrayList std = new ArrayList();
    if(mappings!=null){
      for(Iterator i=mappings.iterator(); i.hasNext();){
        MimeMapping ins = (MimeMapping)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.MimeMapping stdins = ins==null?
				 null:ins.getstd();
        if(stdins!=null)std.add(stdins);
      }
    }
    if(_std!=null) _std.setMimeMapping((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.MimeMapping[])std.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.MimeMapping[0]));
}

  public int getMimeMappingCount() {
    return _std==null ? 0 : _std.getMimeMappingCount();
  }

  /**
   * Adds to the std half only; a null mapping is ignored.
   */
  public void addMimeMapping(MimeMapping mapping) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.MimeMapping std = mapping==null ? null : mapping.getstd();
    if(_std!=null&&std!=null) _std.addMimeMapping(std);
  }

  public void removeMimeMapping(MimeMapping mapping) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.MimeMapping std = mapping==null ? null : mapping.getstd();
    if(_std!=null&&std!=null) _std.removeMimeMapping(std);
}

  /**
   * Returns null when the std half or its welcome file list is missing.
   */
  public WelcomeFileList getWelcomeFileList() {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFileList std = _std==null?null:_std.getWelcomeFileList();
    return std==null?null:new WelcomeFileList(std);
  }
  /**
   * Replaces the single welcome file list object; null is forwarded to the std half.
   */
  public void setWelcomeFileList(WelcomeFileList list) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFileList std = list==null?null:list.getstd();
    if(_std!=null)_std.setWelcomeFileList(std);
  }

  public ErrorPage getErrorPageAt(int index) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage std = _std==null ? null : _std.getErrorPage(index);
    return std==null?null:new ErrorPage(std);
  }

  /**
   * Returns null rather than an empty list when there is no std half or std array.
   */
  public java.util.Collection getErrorPage() {
    ArrayList std = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage[] list = _std==null ? null : _std.getErrorPage();
    if(list==null) return null;
    for(int i=0; i<list.length; ++i)std.add(new ErrorPage(list[i]));
    return std;
  }

  /**
   * Replaces all error pages. A null collection clears them, and elements whose getstd() is null
   * are skipped.
   */
  public void setErrorPage(java.util.Collection pages) {
    ArrayList std = new ArrayList();
    if(pages!=null){
      for(Iterator i=pages.iterator(); i.hasNext();){
        ErrorPage ins = (ErrorPage)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage stdins = ins==null?
				 null:ins.getstd();
        if(stdins!=null)std.add(stdins);
      }
    }
    if(_std!=null) _std.setErrorPage((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage[])std.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage[0]));
}

  public int getErrorPageCount() {
    return _std==null ? 0 : _std.getErrorPageCount();
  }

  /**
   * Does nothing unless both _std and the page's std object exist.
   */
  public void addErrorPage(ErrorPage page) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage std = page==null ? null : page.getstd();
    if(_std!=null&&std!=null) _std.addErrorPage(std);
  }

  public void removeErrorPage(ErrorPage page) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage std = page==null ? null : page.getstd();
    if(_std!=null&&std!=null) _std.removeErrorPage(std);
}

  /**
   * Returns one new Taglib wrapper per std entry, in order, or null when the std half or its array
   * is missing.
   */
  public java.util.Collection getTaglib() {
    ArrayList std = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib[] list = _std==null ? null : _std.getTaglib();
    if(list==null) return null;
    for(int i=0; i<list.length; ++i)std.add(new Taglib(list[i]));
    return std;
  }

  public Taglib getTaglibAt(int index) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib std = _std==null ? null : _std.getTaglib(index);
    return std==null?null:new Taglib(std);
  }

  /**
   * Elements must be Taglib instances; for example, [t1, null] becomes a one-entry std array.
   */
  public void setTaglib(java.util.Collection taglibs) {
    ArrayList std = new ArrayList();
    if(taglibs!=null){
      for(Iterator i=taglibs.iterator(); i.hasNext();){
        Taglib ins = (Taglib)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib stdins = ins==null?
				 null:ins.getstd();
        if(stdins!=null)std.add(stdins);
      }
    }
    if(_std!=null) _std.setTaglib((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib[])std.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib[0]));

  }

  public int getTaglibCount() {
    return _std==null ? 0 : _std.getTaglibCount();
  }

  public void addTaglib(Taglib taglib) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib std = taglib==null ? null : taglib.getstd();
    if(_std!=null&&std!=null) _std.addTaglib(std);
  }

  public void removeTaglib(Taglib taglib) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib std = taglib==null ? null : taglib.getstd();
    if(_std!=null&&std!=null) _std.removeTaglib(std);
}

  /**
   * Returns one ResourceRef per std entry, each joined with its prop partner; the result is never
   * null. This is not a pure read: a std entry with no partner has r.getprop() added to _prop.
   * Prop entries with no std partner are left out of the result but stay in _prop. For example,
   * the pairs (A,A'), (B,null) and (null,C') give ResourceRef(A,A') and ResourceRef(B,null), and
   * the second one's prop side is added to _prop.
   */
  public java.util.Collection getResourceRef() {
    // Pair std and prop entries by key; std entries lacking a prop counterpart get a new one
    Collection coll = CollectionUtil.pairwiseMatch(
                        _std==null?new Vector():toVect(_std.getResourceRef()),
                        _prop==null?new Vector():toVect(_prop.getResourceRef()), new DtdComparator());
    ArrayList core = new ArrayList();
    for(Iterator i=coll.iterator(); i.hasNext();){
      // Each element is a two-slot array holding the std entry in slot 0 and the prop entry in
      // slot 1; either slot is null when there is no partner.
      Object [] pair = (Object[])i.next();
      com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef std = (com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef) pair[0];
      com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef prop = (com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef) pair[1];
      if(std!=null){
        ResourceRef r = new ResourceRef(std, prop);
        core.add(r);
        // This changes _prop during a read, so code that later lists _prop's resource refs also
        // sees the added entry.
        if(prop==null) _prop.addResourceRef(r.getprop());
      }
    }
    return core;
  }

  /**
   * Rebuilds the whole paired list and then indexes it, so each call has getResourceRef's side
   * effect on _prop. The index counts only std-backed refs, and an index outside 0 to size-1
   * throws IndexOutOfBoundsException from ArrayList.get.
   */
  public ResourceRef getResourceRefAT(int index) {
   return ((ResourceRef)((ArrayList)getResourceRef()).get(index));
  }

  /**
   * Replaces the lists in both halves. The std and prop sides are gathered independently: a ref
   * whose prop side is null adds only to the std array. The two arrays can therefore differ in
   * length and do not line up by position; getResourceRef pairs them again through DtdComparator.
   * Elements must be ResourceRef, null elements are skipped, and a null Vector clears both lists.
   */
  public void setResourceRef(java.util.Vector refs) {
    ArrayList std = new ArrayList();
    ArrayList prop= new ArrayList();
    if(refs!=null){
      for(Iterator i=refs.iterator(); i.hasNext();){
        ResourceRef ins = (ResourceRef)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef stdins = ins==null?
             null:ins.getstd();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef propins = ins==null?
             null:ins.getprop();
        if(stdins!=null)std.add(stdins);
        if(propins!=null)prop.add(propins);
      }
    }
    if(_std!=null) _std.setResourceRef((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef[])std.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef[0]));
    if(_prop!=null)_prop.setResourceRef((com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef[])prop.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef[0]));
  }

  /**
   * Counts by rebuilding the paired list, so prop-only entries are not counted and the call can
   * add entries to _prop just like getResourceRef.
   */
  public int getResourceRefCount() {
    return getResourceRef().size();
  }

  /**
   * Adds each side to its own half independently. A null side, or a missing half, is skipped while
   * the other side is still added.
   */
  public void addResourceRef(ResourceRef ref) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef std = ref==null ? null : ref.getstd();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef prop = ref==null ? null : ref.getprop();
    if(_std!=null&&std!=null) _std.addResourceRef(std);
    if(_prop!=null&&prop!=null) _prop.addResourceRef(prop);
  }

  /**
   * Removes each side from its own half. A ref whose prop side is null is removed from the std
   * half only.
   */
  public void removeResourceRef(ResourceRef ref) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef std = ref==null ? null : ref.getstd();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef prop = ref==null ? null : ref.getprop();
    if(_std!=null&&std!=null) _std.removeResourceRef(std);
    if(_prop!=null&&prop!=null) _prop.removeResourceRef(prop);
}

  /**
   * Returns security constraints as a fresh wrapper list, or null when the std half or its array
   * is missing.
   */
  public java.util.Collection getSecurityConstraint() {
    ArrayList std = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint[] list = _std==null ? null : _std.getSecurityConstraint();
    if(list==null) return null;
    for(int i=0; i<list.length; ++i)std.add(new SecurityConstraint(list[i]));
    return std;
  }

  public SecurityConstraint getSecurityConstraintAt(int index) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint std = _std==null ? null : _std.getSecurityConstraint(index);
    return std==null?null:new SecurityConstraint(std);
  }

  /**
   * Replaces every std security constraint with the non-null unwrapped elements, in order; a null
   * collection clears them.
   */
  public void setSecurityConstraint(java.util.Collection constraints) {
    ArrayList std = new ArrayList();
    if(constraints!=null){
      for(Iterator i=constraints.iterator(); i.hasNext();){
        SecurityConstraint ins = (SecurityConstraint)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint stdins = ins==null?
				 null:ins.getstd();
        if(stdins!=null)std.add(stdins);
      }
    }
    if(_std!=null) _std.setSecurityConstraint((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint[])std.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint[0]));
}

  public int getSecurityConstraintCount() {
    return _std==null ? 0 : _std.getSecurityConstraintCount();
  }

  /**
   * Adds to the std half only; there is no prop-side security constraint.
   */
  public void addSecurityConstraint(SecurityConstraint constraint) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint std = constraint==null ? null : constraint.getstd();
    if(_std!=null&&std!=null) _std.addSecurityConstraint(std);
  }

  public void removeSecurityConstraint(SecurityConstraint constraint) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint std = constraint==null ? null : constraint.getstd();
    if(_std!=null&&std!=null) _std.removeSecurityConstraint(std);
}

  /**
   * Returns a new LoginConfig wrapper, or null when the std half or its login config is missing.
   */
  public LoginConfig getLoginConfig() {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoginConfig std = _std==null?null:_std.getLoginConfig();
    return std==null?null:new LoginConfig(std);
  }
  /**
   * A null config is passed on to the std half as null.
   */
  public void setLoginConfig(LoginConfig config) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoginConfig std = config==null?null:config.getstd();
    if(_std!=null)_std.setLoginConfig(std);
  }

  /**
   * Returns a fresh SecurityRole wrapper list in std order, or null when the std half or its array
   * is missing.
   */
  public java.util.Collection getSecurityRole() {
    ArrayList std = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole[] list = _std==null ? null : _std.getSecurityRole();
    if(list==null) return null;
    for(int i=0; i<list.length; ++i)std.add(new SecurityRole(list[i]));
    return std;
  }

  public SecurityRole getSecurityRoleAt(int index) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole std = _std==null ? null : _std.getSecurityRole(index);
    return std==null?null:new SecurityRole(std);
  }

  /**
   * Elements must be SecurityRole; null ones and those without a std object are dropped before the
   * std list is replaced.
   */
  public void setSecurityRole(java.util.Collection roles) {
    ArrayList std = new ArrayList();
    if(roles!=null){
      for(Iterator i=roles.iterator(); i.hasNext();){
        SecurityRole ins = (SecurityRole)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole stdins = ins==null?
				 null:ins.getstd();
        if(stdins!=null)std.add(stdins);
      }
    }
    if(_std!=null) _std.setSecurityRole((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole[])std.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole[0]));
}

  public int getSecurityRoleCount() {
    return _std==null ? 0 : _std.getSecurityRoleCount();
  }

  public void addSecurityRole(SecurityRole role) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole std = role==null ? null : role.getstd();
    if(_std!=null&&std!=null) _std.addSecurityRole(std);
  }

  public void removeSecurityRole(SecurityRole role) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole std = role==null ? null : role.getstd();
    if(_std!=null&&std!=null) _std.removeSecurityRole(std);
}

  /**
   * Each call returns new EnvEntry wrappers around the current std array, or null when the std
   * half or its array is missing.
   */
  public java.util.Collection getEnvEntry() {
    ArrayList std = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry[] list = _std==null ? null : _std.getEnvEntry();
    if(list==null) return null;
    for(int i=0; i<list.length; ++i)std.add(new EnvEntry(list[i]));
    return std;
  }

  public EnvEntry getEnvEntryAt(int index) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry std = _std==null ? null : _std.getEnvEntry(index);
    return std==null?null:new EnvEntry(std);
  }

  /**
   * Replaces all env entries. For example, [e1, e2, null] writes a two-entry std array.
   */
  public void setEnvEntry(java.util.Collection entries) {
    ArrayList std = new ArrayList();
    if(entries!=null){
      for(Iterator i=entries.iterator(); i.hasNext();){
        EnvEntry ins = (EnvEntry)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry stdins = ins==null?
				 null:ins.getstd();
        if(stdins!=null)std.add(stdins);
      }
    }
    if(_std!=null) _std.setEnvEntry((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry[])std.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry[0]));
}

  public int getEnvEntryCount() {
    return _std==null ? 0 : _std.getEnvEntryCount();
  }

  public void addEnvEntry(EnvEntry entry) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry std = entry==null ? null : entry.getstd();
    if(_std!=null&&std!=null) _std.addEnvEntry(std);
  }

  public void removeEnvEntry(EnvEntry entry) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntry std = entry==null ? null : entry.getstd();
    if(_std!=null&&std!=null) _std.removeEnvEntry(std);
}

  /**
   * Pairs EJB references in the same way as getResourceRef, returning one EjbRef per std entry. A
   * std entry with no prop partner causes r.getprop() to be added to _prop during this read.
   */
  public java.util.Collection getEjbRef() {
    // Pair std and prop entries by key; std entries lacking a prop counterpart get a new one
    Collection coll =
    CollectionUtil.pairwiseMatch(
    _std==null?new Vector():toVect(_std.getEjbRef()),
    _prop==null?new Vector():toVect(_prop.getEjbRef()), new DtdComparator()
    );
    ArrayList core = new ArrayList();
    for(Iterator i=coll.iterator(); i.hasNext();){
      Object [] pair = (Object[])i.next();
      com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef std = (com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef) pair[0];
      com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef prop = (com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef) pair[1];
      if(std!=null){
        EjbRef r = new EjbRef(std, prop);
        core.add(r);
        // This changes _prop while reading, which is the same side effect as in getResourceRef.
        if(prop==null) _prop.addEjbRef(r.getprop());
      }
    }
    return core;
  }

  /**
   * Rebuilds the paired list on every call. The index counts only std-backed EJB refs, and an
   * index out of range throws IndexOutOfBoundsException.
   */
  public EjbRef getEjbRefAT(int index) {
   return ((EjbRef)((ArrayList)getEjbRef()).get(index));
  }

  /**
   * Builds the std and prop arrays independently, so their lengths may differ. A null Vector
   * clears both halves' EJB refs.
   */
  public void setEjbRef(java.util.Vector refs) {
    ArrayList std = new ArrayList();
    ArrayList prop= new ArrayList();
    if(refs!=null){
      for(Iterator i=refs.iterator(); i.hasNext();){
        EjbRef ins = (EjbRef)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef stdins = ins==null?
             null:ins.getstd();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef propins = ins==null?
             null:ins.getprop();
        if(stdins!=null)std.add(stdins);
        if(propins!=null)prop.add(propins);
      }
    }
    if(_std!=null) _std.setEjbRef((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef[])std.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef[0]));
    if(_prop!=null)_prop.setEjbRef((com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef[])prop.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef[0]));


  }

  /**
   * Counts only std-backed EJB refs and can add entries to _prop, because it calls getEjbRef.
   */
  public int getEjbRefCount() {
    return getEjbRef().size();
  }

  /**
   * Each side goes to its own half; a null side or a missing half skips just that side.
   */
  public void addEjbRef(EjbRef ref) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef std = ref==null ? null : ref.getstd();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef prop = ref==null ? null : ref.getprop();
    if(_std!=null&&std!=null) _std.addEjbRef(std);
    if(_prop!=null&&prop!=null) _prop.addEjbRef(prop);
  }

  /**
   * Removal is attempted on both halves, and only sides that are non-null, with a non-null half,
   * are passed on.
   */
  public void removeEjbRef(EjbRef ref) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRef std = ref==null ? null : ref.getstd();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.EjbRef prop = ref==null ? null : ref.getprop();
    if(_std!=null&&std!=null) _std.removeEjbRef(std);
    if(_prop!=null&&prop!=null) _prop.removeEjbRef(prop);
  }

  /**
   * Replaces the prop half's property list, unwrapping through getprop() instead of getstd(),
   * because properties are reached only through the prop half. A null collection clears the list,
   * and null elements and those whose getprop() is null are dropped. Nothing is written when _prop
   * is null.
   */
  public void setProperty(java.util.Collection properties) {
    ArrayList prop = new ArrayList();
    if(properties!=null){
      for(Iterator i=properties.iterator(); i.hasNext();){
        Property ins = (Property)i.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property propins = ins==null?
				 null:ins.getprop();
        if(propins!=null)prop.add(propins);
      }
    }
    if(_prop!=null) _prop.setProperty((com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property[])prop.toArray( new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property[0]));

  }

  /**
   * Returns a fresh list of Property wrappers, or null when the prop half or its array is missing.
   */
  public java.util.Collection getProperty() {
    ArrayList prop = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property[] list = _prop==null ? null : _prop.getProperty();
    if(list==null) return null;
    for(int i=0; i<list.length; ++i)prop.add(new Property(list[i]));
    return prop;
  }

  /**
   * The index goes straight to the prop half; a null entry gives null.
   */
  public Property getPropertyAt(int index) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property prop = _prop==null ? null : _prop.getProperty(index);
    return prop==null?null:new Property(prop);
  }

  /**
   * The context root is read only from the prop half, so it is null whenever _prop is null.
   */
  public java.lang.String getContextRoot() {
    return _prop==null ? null : _prop.getContextRootText();
  }

  /**
   * Does nothing when _prop is null.
   */
  public void setContextRoot(java.lang.String contextRoot) {
    if(_prop!=null) _prop.setContextRootText(contextRoot);
  }

  /**
   * Counts directly from the prop half; 0 when it is missing.
   */
  public int getPropertyCount() {
    return _prop==null ? 0 : _prop.getPropertyCount();
  }

  /**
   * Does nothing for a null property, a null getprop() or a missing prop half.
   */
  public void addProperty(Property property) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property prop = property==null ? null : property.getprop();
    if(_prop!=null&&prop!=null) _prop.addProperty(prop);
  }

  /**
   * Passes the unwrapped prop object to the prop half, which decides which entry matches.
   */
  public void removeProperty(Property property) {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property prop = property==null ? null : property.getprop();
    if(_prop!=null&&prop!=null) _prop.removeProperty(prop);
}

}
