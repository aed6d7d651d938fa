/*
 * Presents two parallel descriptor objects, `_std` and `_prop`, through one web-app API, and sends
 * each property to the object that holds it. Most single values and lists, such as servlets,
 * filters, mappings and error pages, are read and written on `_std` alone. The context root,
 * authorization domain, properties and deploy paths live on `_prop` alone. Resource,
 * resource-environment, EJB, local EJB and security-role lists live in both parts: their getters
 * pair the two arrays with CollectionUtil.pairwiseMatch and a DtdComparator, and their setters
 * split each wrapper back into its two halves. Reads return new wrapper objects around the
 * underlying elements, writes pass the unwrapped elements down, and validation, equality and the
 * tag name combine both parts.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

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

public class WebApp extends WebAppBase implements Serializable
{
	/**
	 * The `_std`-only getters, setters and lists touch only this object. While it is null, each of
	 * them returns null or 0, or does nothing.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp _std = null;

	/**
	 * Returns the field itself, so changes made through the result are seen by this wrapper and by
	 * every other wrapper method.
	 */
	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp getstd()
	{
		return _std;
	}

	/**
	 * Holds the `_prop`-only values and the second half of each paired reference list. The paired
	 * getters below can add elements to it while reading.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp getprop()
	{
		return _prop;
	}

	/**
	 * WebApp constructor.
	 * 
	 */
	public WebApp()
	{
		// Both parts start as new, empty objects. Unlike the two-argument constructor, this one
		// does not copy an XML key between them.
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp();
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp();
	}

	/**
	 * Adopts the given parts and replaces a null part with a new empty one, so neither field is
	 * null when construction ends.
	 */
	public WebApp(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp s, com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp p)
	{
		if (s == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp();
		else
			_std = s;
		if (p == null)
			_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp();
		else
			_prop = p;
        
        // Key copying happens only when both parts implement IXMLKeySource. A part created here
        // takes the key of the other part, and a part passed in keeps its own key. If both
        // arguments were null, `_std` first takes the key of the new `_prop`, and then `_prop` is
        // set back to that same key read from `_std`.
        if(_std instanceof IXMLKeySource && _prop instanceof IXMLKeySource)
        {
          if(s == null)
            ((IXMLKeySource)_std).setXMLKey( ((IXMLKeySource)_prop).getXMLKey());
          if(p == null)
            ((IXMLKeySource)_prop).setXMLKey( ((IXMLKeySource)_std).getXMLKey());
        }
	}

	/**
	 * Equal only when both parts are equal, and a null part matches only a null part. A non-null
	 * argument that is not a WebApp gives false. A null argument compares equal only to an instance
	 * whose two parts are both null.
	 */
	public boolean equals(Object other)
	{
		// This check runs first so that the casts on the next two lines cannot fail.
		if (other != null && !(other instanceof WebApp)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp s = other == null ? null : ((WebApp)other).getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp p = other == null ? null : ((WebApp)other).getprop();

		// Each part is compared with the same rule: both null matches, exactly one null does not,
		// and otherwise the parts' own equals decides.
		boolean sEquals = false;
		boolean pEquals = false;
		if (_std == null && s == null)
			sEquals = true;
		else if (_std != null && s != null)
			sEquals = _std.equals(s);
		else
			sEquals = false;
		if (_prop == null && p == null)
			pEquals = true;
		else if (_prop != null && p != null)
			pEquals = _prop.equals(p);
		else
			pEquals = false;

		// The non-short-circuit & gives the same result as && here, because both comparisons have
		// already run.
		return sEquals & pEquals;
	}

	/**
	 * Uses only `_std`. Instances that equals accepts always have equal `_std` parts, or both
	 * null, so they get equal hash codes. Instances that differ only in `_prop` just collide.
	 */
	public int hashCode()
	{
		return _std == null ? 0 : _std.hashCode();
	}

	/**
	 * Converts an array of objects to a Vector.
	 * 
	 * @param fld Object[]
	 */
	public Vector toVect(java.lang.Object[] fld)
	{
		// Keeps array order and copies null elements as they are. The paired getters pass each
		// part's array through here before matching.
		Vector v = new Vector();
		for (int i = 0; i < fld.length; i++)
		{
			v.addElement(fld[i]);
		}
		return v;
	}

	/**
	 * Returns true if neither the standard nor the proprietary part of this object reports validation errors.
	 */
	public boolean isValid()
	{
		// Both parts are validated with the flag false, the same flag that the getValidationErrors
		// overload forwards as stopAtFirst.
		ArrayList sErrors;
		ArrayList pErrors;

		// A missing part counts as having no errors, so an object without `_std` can still be
		// valid.
		if (_std == null)
			sErrors = new ErrorList();
		else
			sErrors = _std.validate(false);
		if (_prop == null)
			pErrors = new ErrorList();
		else
			pErrors = _prop.validate(false);

		// A null result from validate is treated as an empty list, so the isEmpty calls below
		// always have an object to call.
		if (sErrors == null)
			sErrors = new ErrorList();
		if (pErrors == null)
			pErrors = new ErrorList();

		// True only when both lists are empty. A single error in either part makes the whole
		// object invalid.
		if (sErrors.isEmpty() && pErrors.isEmpty())
			return true;
		else
			return false;
	}

	/**
	 * Builds one list with the `_std` errors first and the `_prop` errors after them. Missing
	 * parts and null results add nothing, so the result is never null and is empty when neither
	 * part reports a problem.
	 */
	public Collection getValidationErrors()
	{
		ErrorList sErrors;
		ErrorList pErrors;

		if (_std == null)
			sErrors = new ErrorList();
		else
			sErrors = _std.validate(false);
		if (_prop == null)
			pErrors = new ErrorList();
		else
			pErrors = _prop.validate(false);

		if (sErrors == null)
			sErrors = new ErrorList();
		if (pErrors == null)
			pErrors = new ErrorList();

		// Appends into the ErrorList that `_std.validate` returned, not into a new list.
		sErrors.addAll(pErrors);
		return sErrors;
	}

	/**
	 * Uses the same merge as the no-argument form but forwards stopAtFirst to each part. Each part
	 * is validated on its own, so the flag acts inside each part and does not stop `_prop` from
	 * being validated after `_std` reports an error.
	 */
	public Collection getValidationErrors(boolean stopAtFirst)
	{
		ErrorList sErrors;
		ErrorList pErrors;

		if (_std == null)
			sErrors = new ErrorList();
		else
			sErrors = _std.validate(stopAtFirst);
		if (_prop == null)
			pErrors = new ErrorList();
		else
			pErrors = _prop.validate(stopAtFirst);

		if (sErrors == null)
			sErrors = new ErrorList();
		if (pErrors == null)
			pErrors = new ErrorList();

		sErrors.addAll(pErrors);

		return sErrors;
	}

	public String getXmlTagName()
	{
		// Prefers the `_std` tag name and uses `_prop` only when `_std` is null. Returns null when
		// both parts are missing.
		if (_std == null && _prop == null)
			return null;
		else
			return _std == null ? _prop.get_TagName() : _std.get_TagName();
	}

	public String getId()
	{
		// The id, description and display name are read from and written to `_std` only. They are
		// not mirrored into `_prop`.
		return _std == null ? null : _std.getId();
	}

	public void setDescription(java.lang.String value)
	{
		// Ignored while `_std` is null. Otherwise the value, null included, goes straight to
		// `_std`.
		if (_std != null)
			_std.setDescriptionText(value);
	}

	public void setId(java.lang.String value)
	{
		if (_std != null)
			_std.setId(value);
	}

	public java.lang.String getDescription()
	{
		return _std == null ? null : _std.getDescriptionText();
	}

	public Icon getIcon()
	{
		// Wraps the `_std` icon in a new Icon on each call, so two calls return distinct wrapper
		// objects. Returns null when `_std` or its icon is null.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Icon s = _std == null ? null : _std.getIcon();
		return s == null ? null : new Icon(s);
	}

	public void setIcon(Icon value)
	{
		// A null value is unwrapped to null and still passed to `_std.setIcon`, not skipped.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Icon s = value == null ? null : value.getstd();
		if (_std != null)
			_std.setIcon(s);
	}

	public java.lang.String getDisplayName()
	{
		return _std == null ? null : _std.getDisplayNameText();
	}

	public void setDisplayName(java.lang.String value)
	{
		if (_std != null)
			_std.setDisplayNameText(value);
	}

	public Distributable getDistributable()
	{
		// Same as getIcon: a new Distributable per call, and null when nothing is there.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Distributable s = _std == null ? null : _std.getDistributable();

		return s == null ? null : new Distributable(s);
	}

	public void setDistributable(Distributable value)
	{
		// As in setIcon, a null value reaches `_std` as null, and nothing happens while `_std` is
		// null.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Distributable s = value == null ? null : value.getstd();

		if (_std != null)
			_std.setDistributable(s);
	}

	public Collection getContextParam()
	{
		// Returns null, not an empty list, when `_std` is null or its array is null. An empty
		// array gives an empty list. Elements are wrapped in new ContextParam objects in array
		// order. The other `_std`-only list getters below follow the same rules.
		ArrayList q = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ContextParam[] s = _std == null ? null : _std.getContextParam();
		if (s == null)
			return null;
		else
		{
			for (int i = 0; i < s.length; i++)
			{
				q.add(new ContextParam(s[i]));
			}
		}
		return (q);
	}

	public ContextParam getContextParamAt(int i)
	{
		// Index checks are left to `_std.getContextParam(i)`. A null element there becomes null
		// here.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ContextParam s = _std == null ? null : _std.getContextParam(i);
		return s == null ? null : new ContextParam(s);
	}

	public void setContextParam(Collection value)
	{
		// Replaces the whole list. A null collection writes an empty array, which clears it. Null
		// entries and entries whose getstd() is null are dropped, so three entries with one null
		// become an array of two. Each entry is cast to ContextParam, so an element of another
		// type raises ClassCastException.
		ArrayList sL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				ContextParam pE = (ContextParam)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ContextParam sE = pE == null ? null : pE.getstd();
				if (sE != null)
					sL.add(sE);
			}
		}
		// Nothing is written while `_std` is null, even though the loop above has already run.
		if (_std != null)
			_std.setContextParam(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ContextParam[])sL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ContextParam[0]));
	}

	public int getContextParamCount()
	{
		// Counts directly on `_std` without building wrappers, unlike the counts of the paired
		// lists.
		return _std == null ? 0 : _std.getContextParamCount();
	}

	public void addContextParam(ContextParam value)
	{
		// A null value, or a wrapper without a `_std` element, is ignored, as is every call while
		// `_std` is null.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ContextParam s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.addContextParam(s);
	}

	public void removeContextParam(ContextParam value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ContextParam s = value == null ? null : value.getstd();

		// Which element is removed is decided by `_std.removeContextParam` on the unwrapped
		// element, not by comparing wrapper objects.
		if (_std != null && s != null)
			_std.removeContextParam(s);
	}

	public Collection getFilter()
	{
		// Filters live only in `_std`. This uses the same null-versus-empty rule as
		// getContextParam.
		ArrayList q = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter[] s = _std == null ? null : _std.getFilter();
		if (s == null)
			return null;
		else
		{
			for (int i = 0; i < s.length; i++)
			{
				q.add(new Filter(s[i]));
			}
		}
		return (q);
	}

	public Filter getFilterAt(int i)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter s = _std == null ? null : _std.getFilter(i);
		return s == null ? null : new Filter(s);
	}

	public void setFilter(Collection value)
	{
		// Uses the same replace-all rule as setContextParam: a null collection clears the list and
		// null entries are skipped.
		ArrayList sL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				Filter pE = (Filter)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter sE = pE == null ? null : pE.getstd();
				if (sE != null)
					sL.add(sE);
			}
		}
		if (_std != null)
			_std.setFilter((com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter[])sL.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter[0]));
	}

	public int getFilterCount()
	{
		return _std == null ? 0 : _std.getFilterCount();
	}

	public void addFilter(Filter value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.addFilter(s);
	}

	public void removeFilter(Filter value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Filter s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.removeFilter(s);
	}

	public FilterMapping getFilterMappingAt(int i)
	{
		// Wraps the element at i in a new FilterMapping, or returns null when `_std` or that
		// element is null.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping s = _std == null ? null : _std.getFilterMapping(i);
		return s == null ? null : new FilterMapping(s);
	}

	public Collection getFilterMapping()
	{
		ArrayList q = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping[] s = _std == null ? null : _std.getFilterMapping();
		if (s == null)
			return null;
		else
		{
			for (int i = 0; i < s.length; i++)
			{
				q.add(new FilterMapping(s[i]));
			}
		}
		return (q);
	}

	public void setFilterMapping(Collection value)
	{
		// Entries are cast to FilterMapping and unwrapped with getstd(). Null entries are dropped
		// before the array replaces the old one.
		ArrayList sL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				FilterMapping pE = (FilterMapping)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping sE = pE == null ? null : pE.getstd();
				if (sE != null)
					sL.add(sE);
			}
		}
		if (_std != null)
			_std.setFilterMapping(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping[])sL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping[0]));
	}

	public int getFilterMappingCount()
	{
		return _std == null ? 0 : _std.getFilterMappingCount();
	}

	public void addFilterMapping(FilterMapping value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.addFilterMapping(s);
	}

	public void removeFilterMapping(FilterMapping value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterMapping s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.removeFilterMapping(s);
	}

	public Collection getListener()
	{
		// Listeners follow the same single-part pattern. A null `_std` array gives null, not an
		// empty list.
		ArrayList q = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Listener[] s = _std == null ? null : _std.getListener();
		if (s == null)
			return null;
		else
		{
			for (int i = 0; i < s.length; i++)
			{
				q.add(new Listener(s[i]));
			}
		}
		return (q);
	}

	public Listener getListenerAt(int i)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Listener s = _std == null ? null : _std.getListener(i);
		return s == null ? null : new Listener(s);
	}

	public void setListener(Collection value)
	{
		// A null collection writes an empty Listener array, which clears the list.
		ArrayList sL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				Listener pE = (Listener)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Listener sE = pE == null ? null : pE.getstd();
				if (sE != null)
					sL.add(sE);
			}
		}
		if (_std != null)
			_std.setListener((com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Listener[])sL.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Listener[0]));
	}

	public int getListenerCount()
	{
		return _std == null ? 0 : _std.getListenerCount();
	}

	public void addListener(Listener value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Listener s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.addListener(s);
	}

	public void removeListener(Listener value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Listener s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.removeListener(s);
	}

	public Servlet getServletAt(int i)
	{
		// Wraps a single servlet element. Nothing is cached, so each call builds a new Servlet
		// wrapper.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet s = _std == null ? null : _std.getServlet(i);
		return s == null ? null : new Servlet(s);
	}

	public Collection getServlet()
	{
		ArrayList q = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet[] s = _std == null ? null : _std.getServlet();
		if (s == null)
			return null;
		else
		{
			for (int i = 0; i < s.length; i++)
			{
				q.add(new Servlet(s[i]));
			}
		}
		return (q);
	}

	public void setServlet(Collection value)
	{
		// Servlets are replaced as a whole. Skipped entries do not leave gaps, because only
		// non-null elements are added to the list.
		ArrayList sL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				Servlet pE = (Servlet)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet sE = pE == null ? null : pE.getstd();
				if (sE != null)
					sL.add(sE);
			}
		}
		if (_std != null)
			_std.setServlet((com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet[])sL.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet[0]));
	}

	public int getServletCount()
	{
		return _std == null ? 0 : _std.getServletCount();
	}

	public void addServlet(Servlet value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.addServlet(s);
	}

	public void removeServlet(Servlet value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Servlet s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.removeServlet(s);
	}

	public Collection getServletMapping()
	{
		ArrayList q = new ArrayList();
		// Servlet mappings are read from `_std` only and wrapped in array order.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ServletMapping[] s = _std == null ? null : _std.getServletMapping();
		if (s == null)
			return null;
		else
		{
			for (int i = 0; i < s.length; i++)
			{
				q.add(new ServletMapping(s[i]));
			}
		}
		return (q);
	}

	public ServletMapping getServletMappingAt(int i)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ServletMapping s = _std == null ? null : _std.getServletMapping(i);
		return s == null ? null : new ServletMapping(s);
	}

	public void setServletMapping(Collection value)
	{
		// Same replace-all and null-skipping rules as the other `_std`-only setters.
		ArrayList sL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				ServletMapping pE = (ServletMapping)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ServletMapping sE = pE == null ? null : pE.getstd();
				if (sE != null)
					sL.add(sE);
			}
		}
		if (_std != null)
			_std.setServletMapping(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ServletMapping[])sL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ServletMapping[0]));
	}

	public int getServletMappingCount()
	{
		return _std == null ? 0 : _std.getServletMappingCount();
	}

	public void addServletMapping(ServletMapping value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ServletMapping s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.addServletMapping(s);
	}

	public void removeServletMapping(ServletMapping value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ServletMapping s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.removeServletMapping(s);
	}

	public SessionConfig getSessionConfig()
	{
		// Single-valued like the icon: a new SessionConfig per call, or null when absent.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SessionConfig s = _std == null ? null : _std.getSessionConfig();
		return s == null ? null : new SessionConfig(s);
	}

	public void setSessionConfig(SessionConfig value)
	{
		// A null value clears by passing null to `_std.setSessionConfig`.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SessionConfig s = value == null ? null : value.getstd();

		if (_std != null)
			_std.setSessionConfig(s);
	}

	public Collection getMimeMapping()
	{
		ArrayList q = new ArrayList();
		// MIME mappings are `_std`-only. A null array gives null and an empty array gives an empty
		// list.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping[] s = _std == null ? null : _std.getMimeMapping();
		if (s == null)
			return null;
		else
		{
			for (int i = 0; i < s.length; i++)
			{
				q.add(new MimeMapping(s[i]));
			}
		}
		return (q);
	}

	public MimeMapping getMimeMappingAt(int i)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping s = _std == null ? null : _std.getMimeMapping(i);
		return s == null ? null : new MimeMapping(s);
	}

	public void setMimeMapping(Collection value)
	{
		// Entries whose getstd() is null are dropped before the array is written.
		ArrayList sL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				MimeMapping pE = (MimeMapping)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping sE = pE == null ? null : pE.getstd();
				if (sE != null)
					sL.add(sE);
			}
		}
		if (_std != null)
			_std.setMimeMapping((com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping[])sL.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping[0]));
	}

	public int getMimeMappingCount()
	{
		return _std == null ? 0 : _std.getMimeMappingCount();
	}

	public void addMimeMapping(MimeMapping value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.addMimeMapping(s);
	}

	public void removeMimeMapping(MimeMapping value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeMapping s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.removeMimeMapping(s);
	}

	public WelcomeFileList getWelcomeFileList()
	{
		// A new WelcomeFileList wraps the `_std` element on each call.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFileList s = _std == null ? null : _std.getWelcomeFileList();

		return s == null ? null : new WelcomeFileList(s);
	}

	public void setWelcomeFileList(WelcomeFileList value)
	{
		// A null value is passed down as null and not skipped.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFileList s = value == null ? null : value.getstd();

		if (_std != null)
			_std.setWelcomeFileList(s);
	}

	public ErrorPage getErrorPageAt(int i)
	{
		// Wraps the error page at i, or returns null when `_std` or that element is null.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage s = _std == null ? null : _std.getErrorPage(i);
		return s == null ? null : new ErrorPage(s);
	}

	public Collection getErrorPage()
	{
		ArrayList q = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage[] s = _std == null ? null : _std.getErrorPage();
		if (s == null)
			return null;
		else
		{
			for (int i = 0; i < s.length; i++)
			{
				q.add(new ErrorPage(s[i]));
			}
		}
		return (q);
	}

	public void setErrorPage(Collection value)
	{
		// Error pages are replaced as a whole, and a null collection clears them.
		ArrayList sL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				ErrorPage pE = (ErrorPage)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage sE = pE == null ? null : pE.getstd();
				if (sE != null)
					sL.add(sE);
			}
		}
		if (_std != null)
			_std.setErrorPage((com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage[])sL.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage[0]));
	}

	public int getErrorPageCount()
	{
		return _std == null ? 0 : _std.getErrorPageCount();
	}

	public void addErrorPage(ErrorPage value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.addErrorPage(s);
	}

	public void removeErrorPage(ErrorPage value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.removeErrorPage(s);
	}

	public Collection getTaglib()
	{
		ArrayList q = new ArrayList();
		// Tag libraries are `_std`-only and follow the same null-versus-empty rule as the other
		// lists.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib[] s = _std == null ? null : _std.getTaglib();
		if (s == null)
			return null;
		else
		{
			for (int i = 0; i < s.length; i++)
			{
				q.add(new Taglib(s[i]));
			}
		}
		return (q);
	}

	public Taglib getTaglibAt(int i)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib s = _std == null ? null : _std.getTaglib(i);
		return s == null ? null : new Taglib(s);
	}

	public void setTaglib(Collection value)
	{
		// Each entry is cast to Taglib, so an element of another type raises ClassCastException.
		ArrayList sL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				Taglib pE = (Taglib)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib sE = pE == null ? null : pE.getstd();
				if (sE != null)
					sL.add(sE);
			}
		}
		if (_std != null)
			_std.setTaglib((com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib[])sL.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib[0]));
	}

	public int getTaglibCount()
	{
		return _std == null ? 0 : _std.getTaglibCount();
	}

	public void addTaglib(Taglib value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.addTaglib(s);
	}

	public void removeTaglib(Taglib value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Taglib s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.removeTaglib(s);
	}

	public Collection getResourceEnvRef()
	{
		Collection list = null;

		// Pairs the two arrays with CollectionUtil.pairwiseMatch and a DtdComparator. A missing
		// part is matched as an empty Vector, so the call always gets two inputs.
		list =
			CollectionUtil.pairwiseMatch(
				_std == null ? new Vector() : toVect(_std.getResourceEnvRef()),
				_prop == null ? new Vector() : toVect(_prop.getResourceEnvRef()),
				new DtdComparator());
		ArrayList rvals = new ArrayList();

		Iterator it = list.iterator();

		while (it.hasNext())
		{
			// Each matched item is read as a two-element array, with the `_std` element at index 0
			// and the `_prop` element at index 1. Either slot may be null.
			Object[] pair = (Object[])it.next();
			com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef s =
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef)pair[0];
			com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef p =
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef)pair[1];

			// Only items with a `_std` element become results, so an entry present only in `_prop`
			// is left out. For example, `_std` entries A and B with one `_prop` entry matching B
			// give two results: A built with a null `_prop` element, and B built with its partner.
			if (s != null)
			{
				ResourceEnvRef rval = new ResourceEnvRef(s, p);
				rvals.add(rval);
				// When no partner was found, the wrapper's getprop() result is added to `_prop`.
				// Reading therefore changes `_prop`, and a later call sees that element in
				// `_prop`'s array.
				if (p == null)
					_prop.addResourceEnvRef(rval.getprop());
			}
		}

		// Always an ArrayList, which the index accessor below relies on when it casts.
		return rvals;
	}

	public ResourceEnvRef getResourceEnvRefAT(int i)
	{
		// Rebuilds the whole paired list on every call and then indexes it. An out-of-range i
		// raises IndexOutOfBoundsException from ArrayList.get.
		return (ResourceEnvRef)(((ArrayList)getResourceEnvRef()).get(i));
	}

	public void setResourceEnvRef(Vector value)
	{
		// Splits each wrapper into its two halves and replaces both arrays. A wrapper with only
		// one half adds to only one array, so the arrays can end up with different lengths. A null
		// Vector clears both.
		ArrayList sL = new ArrayList();
		ArrayList pL = new ArrayList();

		if (value == null)
		{
		}
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				ResourceEnvRef pE = (ResourceEnvRef)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef sE = pE == null ? null : pE.getstd();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef pE2 = pE == null ? null : pE.getprop();
				if (sE != null)
					sL.add(sE);
				if (pE2 != null)
					pL.add(pE2);
			}
		}
		// Each part is written on its own, so a null `_std` does not stop `_prop` from being
		// updated.
		if (_std != null)
			_std.setResourceEnvRef(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef[])sL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef[0]));
		if (_prop != null)
			_prop.setResourceEnvRef(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef[])pL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef[0]));
	}

	public int getResourceEnvRefCount()
	{
		// Counts the paired results, which are the `_std` entries, not the `_prop` entries.
		// Because it goes through the getter, it can also add elements to `_prop`.
		return (getResourceEnvRef()).size();
	}

	public void addResourceEnvRef(ResourceEnvRef value)
	{
		// Each half is added to its own part, and each add is skipped on its own when that half or
		// that part is null.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef s = value == null ? null : value.getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef p = value == null ? null : value.getprop();

		if (_std != null && s != null)
			_std.addResourceEnvRef(s);
		if (_prop != null && p != null)
			_prop.addResourceEnvRef(p);
	}

	public void removeResourceEnvRef(ResourceEnvRef value)
	{
		// Removes each half from its own part. Removal in one part does not depend on the other.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef s = value == null ? null : value.getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef p = value == null ? null : value.getprop();

		if (_std != null && s != null)
			_std.removeResourceEnvRef(s);
		if (_prop != null && p != null)
			_prop.removeResourceEnvRef(p);
	}

	public Collection getResourceRef()
	{
		Collection list = null;

		// Uses the same pairing as getResourceEnvRef: only entries with a `_std` element are
		// returned, and the `_prop` half of an unmatched entry is added to `_prop`.
		list =
			CollectionUtil.pairwiseMatch(
				_std == null ? new Vector() : toVect(_std.getResourceRef()),
				_prop == null ? new Vector() : toVect(_prop.getResourceRef()),
				new DtdComparator());
		ArrayList rvals = new ArrayList();

		Iterator it = list.iterator();

		while (it.hasNext())
		{
			Object[] pair = (Object[])it.next();
			com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceRef s =
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceRef)pair[0];
			com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceRef p =
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceRef)pair[1];

			if (s != null)
			{
				ResourceRef rval = new ResourceRef(s, p);
				rvals.add(rval);
				if (p == null)
					_prop.addResourceRef(rval.getprop());
			}
		}

		return rvals;
	}

	public ResourceRef getResourceRefAT(int i)
	{
		// Rebuilds and indexes the paired list, with the same exception for a bad index.
		return (ResourceRef)(((ArrayList)getResourceRef()).get(i));
	}

	public void setResourceRef(Vector value)
	{
		// The two arrays are rebuilt from the wrappers' halves and written independently.
		ArrayList sL = new ArrayList();
		ArrayList pL = new ArrayList();

		if (value == null)
		{
		}
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				ResourceRef pE = (ResourceRef)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceRef sE = pE == null ? null : pE.getstd();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceRef pE2 = pE == null ? null : pE.getprop();
				if (sE != null)
					sL.add(sE);
				if (pE2 != null)
					pL.add(pE2);
			}
		}
		if (_std != null)
			_std.setResourceRef(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceRef[])sL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceRef[0]));
		if (_prop != null)
			_prop.setResourceRef(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceRef[])pL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceRef[0]));
	}

	public int getResourceRefCount()
	{
		// Reports the number of `_std`-backed results and can change `_prop` as a side effect.
		return (getResourceRef()).size();
	}

	public void addResourceRef(ResourceRef value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceRef s = value == null ? null : value.getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceRef p = value == null ? null : value.getprop();

		if (_std != null && s != null)
			_std.addResourceRef(s);
		if (_prop != null && p != null)
			_prop.addResourceRef(p);
	}

	public void removeResourceRef(ResourceRef value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceRef s = value == null ? null : value.getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceRef p = value == null ? null : value.getprop();

		if (_std != null && s != null)
			_std.removeResourceRef(s);
		if (_prop != null && p != null)
			_prop.removeResourceRef(p);
	}

	public Collection getSecurityConstraint()
	{
		// Security constraints are `_std`-only, with the same null-versus-empty rule as the other
		// single-part lists.
		ArrayList q = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityConstraint[] s = _std == null ? null : _std.getSecurityConstraint();
		if (s == null)
			return null;
		else
		{
			for (int i = 0; i < s.length; i++)
			{
				q.add(new SecurityConstraint(s[i]));
			}
		}
		return (q);
	}

	public SecurityConstraint getSecurityConstraintAt(int i)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityConstraint s =
			_std == null ? null : _std.getSecurityConstraint(i);
		return s == null ? null : new SecurityConstraint(s);
	}

	public void setSecurityConstraint(Collection value)
	{
		// A null collection clears the constraints, and null entries are dropped.
		ArrayList sL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				SecurityConstraint pE = (SecurityConstraint)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityConstraint sE = pE == null ? null : pE.getstd();
				if (sE != null)
					sL.add(sE);
			}
		}
		if (_std != null)
			_std.setSecurityConstraint(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityConstraint[])sL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityConstraint[0]));
	}

	public int getSecurityConstraintCount()
	{
		return _std == null ? 0 : _std.getSecurityConstraintCount();
	}

	public void addSecurityConstraint(SecurityConstraint value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityConstraint s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.addSecurityConstraint(s);
	}

	public void removeSecurityConstraint(SecurityConstraint value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityConstraint s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.removeSecurityConstraint(s);
	}

	public LoginConfig getLoginConfig()
	{
		// A new LoginConfig wraps the `_std` element on each call, or null is returned when it is
		// absent.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.LoginConfig s = _std == null ? null : _std.getLoginConfig();
		return s == null ? null : new LoginConfig(s);
	}

	public void setLoginConfig(LoginConfig value)
	{
		// A null value reaches `_std.setLoginConfig` as null.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.LoginConfig s = value == null ? null : value.getstd();

		if (_std != null)
			_std.setLoginConfig(s);
	}

	public Collection getSecurityRole()
	{
		Collection list = null;

		// Security roles use the same two-part pairing, so a role that exists only in `_prop` is
		// not returned.
		list =
			CollectionUtil.pairwiseMatch(
				_std == null ? new Vector() : toVect(_std.getSecurityRole()),
				_prop == null ? new Vector() : toVect(_prop.getSecurityRole()),
				new DtdComparator());
		ArrayList rvals = new ArrayList();

		Iterator it = list.iterator();

		while (it.hasNext())
		{
			Object[] pair = (Object[])it.next();
			com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRole s =
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRole)pair[0];
			com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.SecurityRole p =
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.SecurityRole)pair[1];

			if (s != null)
			{
				SecurityRole rval = new SecurityRole(s, p);
				rvals.add(rval);
				// An unmatched role's `_prop` half is added to `_prop`, as in the other paired
				// getters.
				if (p == null)
					_prop.addSecurityRole(rval.getprop());
			}
		}

		return rvals;
	}

	public SecurityRole getSecurityRoleAT(int i)
	{
		// Rebuilds the full role list before indexing, so each call repeats the matching.
		return (SecurityRole)(((ArrayList)getSecurityRole()).get(i));
	}

	public void setSecurityRole(Vector value)
	{
		// A wrapper without a `_prop` half adds only to the `_std` array.
		ArrayList sL = new ArrayList();
		ArrayList pL = new ArrayList();

		if (value == null)
		{
		}
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				SecurityRole pE = (SecurityRole)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRole sE = pE == null ? null : pE.getstd();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.SecurityRole pE2 = pE == null ? null : pE.getprop();
				if (sE != null)
					sL.add(sE);
				if (pE2 != null)
					pL.add(pE2);
			}
		}
		if (_std != null)
			_std.setSecurityRole(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRole[])sL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRole[0]));
		if (_prop != null)
			_prop.setSecurityRole(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.SecurityRole[])pL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.SecurityRole[0]));
	}

	public int getSecurityRoleCount()
	{
		// Counts `_std`-backed roles and may add `_prop` elements as a side effect.
		return (getSecurityRole()).size();
	}

	public void addSecurityRole(SecurityRole value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRole s = value == null ? null : value.getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.SecurityRole p = value == null ? null : value.getprop();

		if (_std != null && s != null)
			_std.addSecurityRole(s);
		if (_prop != null && p != null)
			_prop.addSecurityRole(p);
	}

	public void removeSecurityRole(SecurityRole value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRole s = value == null ? null : value.getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.SecurityRole p = value == null ? null : value.getprop();

		if (_std != null && s != null)
			_std.removeSecurityRole(s);
		if (_prop != null && p != null)
			_prop.removeSecurityRole(p);
	}

	public Collection getEnvEntry()
	{
		// Environment entries are `_std`-only, unlike the paired reference lists.
		ArrayList q = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry[] s = _std == null ? null : _std.getEnvEntry();
		if (s == null)
			return null;
		else
		{
			for (int i = 0; i < s.length; i++)
			{
				q.add(new EnvEntry(s[i]));
			}
		}
		return (q);
	}

	public EnvEntry getEnvEntryAt(int i)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry s = _std == null ? null : _std.getEnvEntry(i);
		return s == null ? null : new EnvEntry(s);
	}

	public void setEnvEntry(Collection value)
	{
		// Entries are unwrapped with getstd(), and null results are skipped before the array is
		// written.
		ArrayList sL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				EnvEntry pE = (EnvEntry)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry sE = pE == null ? null : pE.getstd();
				if (sE != null)
					sL.add(sE);
			}
		}
		if (_std != null)
			_std.setEnvEntry((com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry[])sL.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry[0]));
	}

	public int getEnvEntryCount()
	{
		return _std == null ? 0 : _std.getEnvEntryCount();
	}

	public void addEnvEntry(EnvEntry value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.addEnvEntry(s);
	}

	public void removeEnvEntry(EnvEntry value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry s = value == null ? null : value.getstd();

		if (_std != null && s != null)
			_std.removeEnvEntry(s);
	}

	public Collection getEjbRef()
	{
		Collection list = null;

		// EJB references are paired across both parts in the same way as resource references.
		list =
			CollectionUtil.pairwiseMatch(
				_std == null ? new Vector() : toVect(_std.getEjbRef()),
				_prop == null ? new Vector() : toVect(_prop.getEjbRef()),
				new DtdComparator());
		ArrayList rvals = new ArrayList();

		Iterator it = list.iterator();

		while (it.hasNext())
		{
			Object[] pair = (Object[])it.next();
			com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRef s =
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRef)pair[0];
			com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRef p =
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRef)pair[1];

			if (s != null)
			{
				EjbRef rval = new EjbRef(s, p);
				rvals.add(rval);
				// Adds the wrapper's `_prop` half to `_prop` when no partner was matched, so
				// reading changes `_prop`.
				if (p == null)
					_prop.addEjbRef(rval.getprop());
			}
		}

		return rvals;
	}

	public EjbRef getEjbRefAT(int i)
	{
		// Builds the whole paired list and then indexes it.
		return (EjbRef)(((ArrayList)getEjbRef()).get(i));
	}

	public void setEjbRef(Vector value)
	{
		// Splits the wrappers into two arrays and replaces each part's list independently.
		ArrayList sL = new ArrayList();
		ArrayList pL = new ArrayList();

		if (value == null)
		{
		}
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				EjbRef pE = (EjbRef)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRef sE = pE == null ? null : pE.getstd();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRef pE2 = pE == null ? null : pE.getprop();
				if (sE != null)
					sL.add(sE);
				if (pE2 != null)
					pL.add(pE2);
			}
		}
		if (_std != null)
			_std.setEjbRef(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRef[])sL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRef[0]));
		if (_prop != null)
			_prop.setEjbRef(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRef[])pL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRef[0]));
	}

	public int getEjbRefCount()
	{
		return (getEjbRef()).size();
	}

	public void addEjbRef(EjbRef value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRef s = value == null ? null : value.getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRef p = value == null ? null : value.getprop();

		if (_std != null && s != null)
			_std.addEjbRef(s);
		if (_prop != null && p != null)
			_prop.addEjbRef(p);
	}

	public void removeEjbRef(EjbRef value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRef s = value == null ? null : value.getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRef p = value == null ? null : value.getprop();

		if (_std != null && s != null)
			_std.removeEjbRef(s);
		if (_prop != null && p != null)
			_prop.removeEjbRef(p);
	}

	public EjbLocalRef getEjbLocalRefAT(int i)
	{
		// Works like the other index accessors: it builds the full paired list through
		// getEjbLocalRef and indexes it.
		return (EjbLocalRef)(((ArrayList)getEjbLocalRef()).get(i));
	}

	public Collection getEjbLocalRef()
	{
		Collection list = null;

		// Local EJB references are paired in the same way, keeping only entries with a `_std`
		// element.
		list =
			CollectionUtil.pairwiseMatch(
				_std == null ? new Vector() : toVect(_std.getEjbLocalRef()),
				_prop == null ? new Vector() : toVect(_prop.getEjbLocalRef()),
				new DtdComparator());
		ArrayList rvals = new ArrayList();

		Iterator it = list.iterator();

		while (it.hasNext())
		{
			Object[] pair = (Object[])it.next();
			com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef s =
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef)pair[0];
			com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef p =
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef)pair[1];

			if (s != null)
			{
				EjbLocalRef rval = new EjbLocalRef(s, p);
				rvals.add(rval);
				if (p == null)
					_prop.addEjbLocalRef(rval.getprop());
			}
		}

		return rvals;
	}

	public void setEjbLocalRef(Vector value)
	{
		// A null Vector clears the local references in both parts.
		ArrayList sL = new ArrayList();
		ArrayList pL = new ArrayList();

		if (value == null)
		{
		}
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				EjbLocalRef pE = (EjbLocalRef)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef sE = pE == null ? null : pE.getstd();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef pE2 = pE == null ? null : pE.getprop();
				if (sE != null)
					sL.add(sE);
				if (pE2 != null)
					pL.add(pE2);
			}
		}
		if (_std != null)
			_std.setEjbLocalRef(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef[])sL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef[0]));
		if (_prop != null)
			_prop.setEjbLocalRef(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef[])pL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef[0]));
	}

	public int getEjbLocalRefCount()
	{
		// Counts `_std`-backed local references, with the same side effect on `_prop`.
		return (getEjbLocalRef()).size();
	}

	public void addEjbLocalRef(EjbLocalRef value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef s = value == null ? null : value.getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef p = value == null ? null : value.getprop();

		if (_std != null && s != null)
			_std.addEjbLocalRef(s);
		if (_prop != null && p != null)
			_prop.addEjbLocalRef(p);
	}

	public void removeEjbLocalRef(EjbLocalRef value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef s = value == null ? null : value.getstd();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef p = value == null ? null : value.getprop();

		if (_std != null && s != null)
			_std.removeEjbLocalRef(s);
		if (_prop != null && p != null)
			_prop.removeEjbLocalRef(p);
	}

	public void setProperty(Collection value)
	{
		// Properties exist only in `_prop`. Entries are unwrapped with getprop() and null results
		// are dropped. A null collection clears the list, and nothing is written while `_prop` is
		// null.
		ArrayList pL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				Property pE = (Property)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property pE2 = pE == null ? null : pE.getprop();
				if (pE2 != null)
					pL.add(pE2);
			}
		}
		if (_prop != null)
			_prop.setProperty(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property[])pL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property[0]));
	}

	public Property getPropertyAt(int i)
	{
		// Returns null when `_prop` is null or its element at i is null.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property p = _prop == null ? null : _prop.getProperty(i);
		return p == null ? null : new Property(p);
	}

	public Collection getProperty()
	{
		// Returns null when `_prop` or its array is null, and otherwise a new Property wrapper for
		// each element in order.
		ArrayList q = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property[] p = _prop == null ? null : _prop.getProperty();
		if (p == null)
			return null;
		else
		{
			for (int i = 0; i < p.length; i++)
			{
				q.add(new Property(p[i]));
			}
		}
		return (q);
	}

	public java.lang.String getContextRoot()
	{
		// The context root is kept as text on `_prop` only. Returns null while `_prop` is null.
		return _prop == null ? null : _prop.getContextRootText();
	}

	public void setContextRoot(java.lang.String value)
	{
		if (_prop != null)
			_prop.setContextRootText(value);
	}

	public int getPropertyCount()
	{
		// Counts directly on `_prop`. Returns 0 when it is missing.
		return _prop == null ? 0 : _prop.getPropertyCount();
	}

	public void addProperty(Property value)
	{
		// Ignored for a null value, a wrapper without a `_prop` half, or a null `_prop`.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property p = value == null ? null : value.getprop();

		if (_prop != null && p != null)
			_prop.addProperty(p);
	}

	public void removeProperty(Property value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property p = value == null ? null : value.getprop();

		if (_prop != null && p != null)
			_prop.removeProperty(p);
	}

	public WebDeployPath getWebDeployPathAt(int i)
	{
		// Deploy paths are `_prop`-only, so this reads `_prop` and never `_std`.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath p = _prop == null ? null : _prop.getWebDeployPath(i);
		return p == null ? null : new WebDeployPath(p);
	}

	public Collection getWebDeployPath()
	{
		ArrayList q = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath[] p = _prop == null ? null : _prop.getWebDeployPath();
		if (p == null)
			return null;
		else
		{
			for (int i = 0; i < p.length; i++)
			{
				q.add(new WebDeployPath(p[i]));
			}
		}
		return (q);
	}

	public void setWebDeployPath(Collection value)
	{
		// Replaces the deploy paths as a whole. Null entries are skipped, and a null collection
		// clears them.
		ArrayList pL = new ArrayList();

		if (value == null)
			;
		else
		{
			for (Iterator pI = value.iterator(); pI.hasNext();)
			{
				WebDeployPath pE = (WebDeployPath)pI.next();
				com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath pE2 = pE == null ? null : pE.getprop();
				if (pE2 != null)
					pL.add(pE2);
			}
		}
		if (_prop != null)
			_prop.setWebDeployPath(
				(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath[])pL.toArray(
					new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath[0]));
	}

	public int getWebDeployPathCount()
	{
		// Returns 0 when `_prop` is null.
		return _prop == null ? 0 : _prop.getWebDeployPathCount();
	}

	public void addWebDeployPath(WebDeployPath value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath p = value == null ? null : value.getprop();

		if (_prop != null && p != null)
			_prop.addWebDeployPath(p);
	}

	public void removeWebDeployPath(WebDeployPath value)
	{
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebDeployPath p = value == null ? null : value.getprop();

		if (_prop != null && p != null)
			_prop.removeWebDeployPath(p);
	}

	public java.lang.String getAuthorizationDomain()
	{
		// Like the context root, the authorization domain is text held only on `_prop`. The setter
		// below is ignored while `_prop` is null.
		return _prop == null ? null : _prop.getAuthorizationDomainText();
	}

	public void setAuthorizationDomain(java.lang.String value)
	{
		if (_prop != null)
			_prop.setAuthorizationDomainText(value);
	}

}
