/*
 * Presents one application client built from two documents held side by side: a standard one in
 * _std and a proprietary one in _prop. Description, id, display name, icon and env entries are
 * read and written only through _std, and properties only through _prop. EJB, resource and
 * resource-environment references live in both, so their getters pair the two lists with
 * CollectionUtil.pairwiseMatch and a DtdComparator and wrap each pair. Those getters also write to
 * _prop, adding a proprietary entry for any standard reference that has none, so reading the list
 * or its count can change the proprietary document. A missing part makes reads return null or 0
 * and makes writes do nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.enterprise.util.CollectionUtil;
import com.borland.enterprise.xml.toolkit.base.ApplicationClientBase;
import com.borland.enterprise.xml.toolkit.keyutil.DtdComparator;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
  * Class ApplicationClient.
  * Combines the standard and the proprietary application client documents; the callback handler
  * (ApplicationClientBase) lives in the standard one.
*/
public class ApplicationClient
    extends ApplicationClientBase
    implements Serializable
{

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Type for the standard document.
     */
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient _std = null;

    /**
     * Type for the proprietary document.
     */
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ApplicationClient _prop = null;


      //----------------/
     //- Constructors -/
    //----------------/

    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient getstd() { return this._std; }
    /**
     * Both part getters hand out the held instance itself, so edits made through the result change
     * this wrapper's documents directly.
     */
    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ApplicationClient getprop() { return this._prop; }

    /**
     * Builds two empty documents, so after this constructor every accessor finds both parts
     * present.
     */
    public ApplicationClient()
    {
        super();
        this._std = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient();
        this._prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ApplicationClient();
    }

    /**
     * A null argument is replaced by a new empty document; a non-null argument is held as given,
     * and later edits to it show through this wrapper.
     */
    public ApplicationClient(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient std,
                             com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ApplicationClient prop) {
        this._std = (std == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient() : std;
        this._prop = (prop == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ApplicationClient() : prop;
        // a newly created document takes over the key of the given one
        if (this._std instanceof IXMLKeySource && this._prop instanceof IXMLKeySource) {
            // Only a part created here takes its key from the other, so the pair share one key. If
            // both arguments were null, _std first takes the new _prop's key, and then _prop takes
            // that same key back, so nothing changes. If both were supplied, neither key is
            // touched.
            if (std == null) {
                ((IXMLKeySource)this._std).setXMLKey(((IXMLKeySource)this._prop).getXMLKey());
            }
            if (prop == null) {
                ((IXMLKeySource)this._prop).setXMLKey(((IXMLKeySource)this._std).getXMLKey());
            }
        }
    }

      //-----------/
     //- Methods -/
    //-----------/
    /**
     * Note: hashCode() has not been overriden
     * 
     * @param obj
     */
    public boolean equals(java.lang.Object obj)
    {
		// Any non-null object that is not an ApplicationClient gives false at once. Otherwise both
		// parts of the other wrapper are read through its getters for comparison.
		if (obj != null && !(obj instanceof ApplicationClient)) return false;
		com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient t1 = (obj == null) ? null: ((ApplicationClient)obj).getstd();
		com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ApplicationClient t2 =  (obj == null) ? null: ((ApplicationClient)obj).getprop();
        // EQ starts true and is ANDed with each part's result. A part that is null on one side but
        // present on the other sets EQ to false, and the second branch cannot restore it.
        boolean EQ = true;

		if (this._std == null && t1 == null) {
			EQ &= true;
		} else if (this._std != null && t1 != null) {
			EQ &= this._std.equals(t1);
		} else EQ= false;

		if (this._prop == null && t2 == null) {
			EQ &= true;
		} else if (this._prop != null && t2 != null) {
			EQ &= this._prop.equals(t2);
		} else EQ= false;


        return EQ;
    }

    /* convert array to a vector */
    public java.util.Vector toVect(java.lang.Object[] arr)
    {
      // Copies the array in order into a new Vector, so pairwiseMatch gets a Collection. arr must
      // not be null, since arr.length is read before the loop.
      java.util.Vector v = new java.util.Vector();
      for (int i = 0; i < arr.length; i++) {
        v.addElement(arr[i]);
      }
      return v;
    }

    public boolean isValid() {
        // Each part validates with fullCheck false. A missing part, or a null result from
        // validate, counts as an empty error list, so only errors actually reported can make this
        // false.
        java.util.ArrayList errs1 = (_std != null) ? _std.validate(false) : new ErrorList();
        java.util.ArrayList errs2 = (_prop != null) ? _prop.validate(false) : new ErrorList();
		if (errs1 == null) {errs1 = new ErrorList();}
		if (errs2 == null) {errs2 = new ErrorList();}
		return ((errs1.isEmpty()) && (errs2.isEmpty()));
    }

    public java.util.Collection getValidationErrors()
      {
        // Standard errors come first and proprietary errors are appended after them, in one
        // ErrorList. The cast to ErrorList assumes validate returns that type.
        ErrorList errsStd = (_std != null) ? (ErrorList)_std.validate(false) : new ErrorList();
        ErrorList errsProp = (_prop != null) ? (ErrorList)_prop.validate(false) : new ErrorList();
        if (errsStd == null) {errsStd = new ErrorList();}
        if (errsProp == null) {errsProp = new ErrorList();}
        errsStd.addAll(errsProp);
        return errsStd;
      }

    /**
     * Same merge as the no-argument version, except fullCheck is passed through to both parts
     * instead of false.
     */
    public java.util.Collection getValidationErrors(boolean fullCheck)
    {
      ErrorList errsStd = (_std != null) ? (ErrorList)_std.validate(fullCheck) : new ErrorList();
      ErrorList errsProp = (_prop != null) ? (ErrorList)_prop.validate(fullCheck) : new ErrorList();
      if (errsStd == null) {errsStd = new ErrorList();}
      if (errsProp == null) {errsProp = new ErrorList();}
      errsStd.addAll(errsProp);
      return errsStd;
    }

    /**
     * @return String
     */
    public String getXmlTagName()
    {
       // The standard part's tag name wins. The proprietary tag is used only when _std is null,
       // and null is returned when both parts are missing.
       return (_std == null && _prop == null) ? null : (_std == null) ? _prop.get_TagName() : _std.get_TagName();
    }

     /**
      * getId.
      *
      * @return id
      */
      public String getId() {
         // The id is kept only in the standard document, so a missing _std gives null.
         return (_std == null) ? null : _std.getId();
      }


     /**
      * setDescription.
      *
      * @param text
      */
      public void setDescription(String text) {
         // Setters for standard-only fields do nothing when _std is null; no error is raised and
         // the text is not stored elsewhere.
         if (_std != null) {
            _std.setDescriptionText(text);
         }
      }

     /**
      * setId.
      *
      * @param id
      */
      public void setId(String id) {
         // Same rule as setDescription: the id is written only when a standard document exists.
         if (_std != null) {
            _std.setId(id);
         }
      }

     /**
      * getDescription.
      *
      * @return description
      */
      public String getDescription() {
         // Reads the description text from the standard part, or returns null if there is none.
         return (_std == null) ? null : _std.getDescriptionText();
      }

     /**
      * @return icon, or null if there is none
      */
      public Icon getIcon() {
		   // Each call wraps the standard icon in a new Icon, so two calls return different
		   // wrapper objects over the same underlying element.
		   com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Icon t = (_std == null) ? null : _std.getIcon();
		   return (t == null) ? null : new Icon(t);
      }

     /**
      * @param icon
      */
      public void setIcon(Icon icon) {
		   // A null icon, or one whose standard part is null, passes null on to _std.setIcon.
		   com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Icon t = (icon == null) ? null : icon.getstd();
         if (_std != null) {
            _std.setIcon(t);
         }
      }

     /**
      * getDisplayName.
      *
      * @return display name
      */
      public String getDisplayName() {
         // Display name is a standard-only field, read the same way as the description.
         return (_std == null) ? null : _std.getDisplayNameText();
      }

     /**
      * setDisplayName.
      *
      * @param text
      */
      public void setDisplayName(String text) {
         // Writes the display name only when _std exists; otherwise the text is dropped.
         if (_std != null) {
            _std.setDisplayNameText(text);
         }
      }

     /**
      * @return collection of EnvEntry, or null if there are none
      */
      public java.util.Collection getEnvEntry() {
		  // Returns null, not an empty list, when _std is null or it reports no array. Otherwise
		  // each element is wrapped in a new EnvEntry, in array order.
		  ArrayList res = new ArrayList();
		  com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry[] t = (_std == null) ? null : _std.getEnvEntry();
		  if (t == null)
			  return null;
		  for (int i=0; i<t.length; i++)
			  res.add(new EnvEntry((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry)t[i]));
		  return res;
      }

     /**
      * @param index
      * @return EnvEntry
      */
       public EnvEntry getEnvEntryAt(int index) {
		  // Wraps the single entry at index, or returns null if _std is missing or gives back
		  // null. Range checking is left to _std.getEnvEntry.
		  com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry t = (_std == null) ? null : _std.getEnvEntry(index);
		  return ( (t == null) ? null : new EnvEntry(t) );
       }

     /**
      * @param col collection of EnvEntry
      */
      public void setEnvEntry(java.util.Collection col) {
           // Replaces the whole env-entry list. Null elements and wrappers with no standard part
           // are skipped, and a null col writes an empty array, clearing the list. Elements that
           // are not EnvEntry throw ClassCastException.
           ArrayList res = new ArrayList();
           if (col != null) {
               for (Iterator i = col.iterator(); i.hasNext(); ) {
				   EnvEntry e = (EnvEntry)i.next();
                  com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry t = (e == null) ? null : e.getstd();
                  if (t != null) {
                      res.add((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry)t);
                  }
               }
           }
           if (_std != null) {
               _std.setEnvEntry((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry[])res.toArray(new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry[0]));
           }
      }

     /**
      * @return int
      */
      public int getEnvEntryCount() {
         // Asks the standard part directly, so this count involves no wrapping and no side
         // effects.
         return (_std == null) ? 0 : _std.getEnvEntryCount();
      }

     /**
      * @param e
      */
       public void addEnvEntry(EnvEntry e) {
           // A null entry, or one with no standard part, is ignored, as is any call made while
           // _std is null.
           com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry t = (e == null) ? null : e.getstd();
           if (_std != null && t != null) {
               _std.addEnvEntry((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry)t);
           }
       }

     /**
      * @param e
      */
       public void removeEnvEntry(EnvEntry e) {
           // Removal mirrors addEnvEntry: it happens only when both _std and the entry's standard
           // part are present.
           com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry t = (e == null) ? null : e.getstd();
           if (_std != null && t != null) {
               _std.removeEnvEntry((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry)t);
           }
       }

      /**
       * Pairs the standard and proprietary references; a missing
       * proprietary part is created and added.
       * @return collection of EjbRef
       */
      public java.util.Collection getEjbRef() {
	 // A missing part is treated as an empty list, so matching still runs against the other side.
	 Collection std;
	 if (_std == null) 
	    std = new Vector();
	 else
	    std = toVect( _std.getEjbRef());
	 Collection prop;
	 if (_prop == null) 
	    prop = new Vector();
	 else
	    prop = toVect( _prop.getEjbRef());
         // The DtdComparator decides which standard and proprietary references belong together.
         // Each result element is read as an Object[2], with the standard entry first and the
         // proprietary one second, and either may be null.
         Collection matches = CollectionUtil.pairwiseMatch(std, prop, new DtdComparator());
	 ArrayList res = new ArrayList();
	 for (Iterator it = matches.iterator(); it.hasNext();) {
	    Object[] pair = (Object []) it.next();
	    com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef t1 = (com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef)pair[0];
	    com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef t2 = (com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef)pair[1];
	    // Pairs with no standard entry are skipped. Example: std holds A and B, and prop holds A2
	    // matching A and C matching nothing. Pairs (A, A2) and (B, null) are returned as two
	    // EjbRef wrappers, and C does not appear in the result.
	    if (t1 == null )
	       continue;
	    EjbRef temp = new EjbRef(t1, t2);
	    res.add(temp);
	    // For an unmatched standard entry such as B, the wrapper's proprietary part is added to
	    // _prop. A second call therefore finds it already paired and adds nothing more.
	    if (t2 ==  null) 
	       _prop.addEjbRef(temp.getprop());
	 }
	 return res;
      }

      /**
       * @param index
       * @return EjbRef
       */
      public EjbRef getEjbRefAT (int index) {
	 // Rebuilds the whole paired list for one element, with the same side effect on _prop. An
	 // index outside 0 to size-1 throws from ArrayList.get.
	 return (EjbRef)((ArrayList)getEjbRef()).get(index);
      }

      /**
       * Splits each wrapper into its two parts and replaces both lists in full. A wrapper with one
       * part null adds to one array only, so the two arrays can differ in length. A null col
       * clears both lists.
       */
      public void setEjbRef(java.util.Vector col) {
         ArrayList std = new ArrayList();
	 ArrayList prop = new ArrayList();
         if (col != null) {
            for (Iterator i = col.iterator(); i.hasNext(); ) {
               EjbRef e = (EjbRef)i.next();
               com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef t1 = (e == null) ? null : e.getstd();
               com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef t2 = (e == null) ? null : e.getprop();
               if (t1 != null) {
		  std.add(t1);
	       }
               if (t2 != null) {
		  prop.add(t2);
	       }
            }
         }
         if (_std != null) {
            _std.setEjbRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef[])std.toArray(new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef[0]));
	 }
	 if (_prop != null) {
	    _prop.setEjbRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef[])prop.toArray(new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef[0]));
	 }
      }

      /**
       * @return int
       */
       public int getEjbRefCount() {
	  // Counts the paired list rather than either raw array. Proprietary-only references are left
	  // out, and calling this may add proprietary entries to _prop.
	  return (getEjbRef()).size();
      }
	
      /**
       * @param e
       */
       public void addEjbRef(EjbRef e) {
          // Each part is added on its own; a null part, or a missing document, skips just that
          // side.
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef t1 = (e == null) ? null : e.getstd();
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef t2 = (e == null) ? null : e.getprop();
          if (_std != null && t1 != null) {
              _std.addEjbRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef)t1);
          }
          if (_prop != null && t2 != null) {
	     _prop.addEjbRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef)t2);
	  }
      }

      /**
       * @param e
       */
      public void removeEjbRef(EjbRef e) {
          // Removes each part from its own document independently, so a wrapper with one null part
          // removes only the other.
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef t1 = (e == null) ? null : e.getstd();
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef t2 = (e == null) ? null : e.getprop();
          if (_std != null && t1 != null) {
              _std.removeEjbRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef)t1);
          }
	  if (_prop != null && t2 != null) {
	     _prop.removeEjbRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef)t2);
	  }
       }

      /**
       * Pairs the standard and proprietary references; a missing
       * proprietary part is created and added.
       * @return collection of ResourceRef
       */
      public java.util.Collection getResourceRef() {
	 // Same pairing as getEjbRef, applied to resource references. A missing document becomes an
	 // empty Vector before matching.
	 Collection std;
	 if (_std == null) 
	    std = new Vector();
	 else
	    std = toVect( _std.getResourceRef());
	 Collection prop;
	 if (_prop == null) 
	    prop = new Vector();
	 else
	    prop = toVect( _prop.getResourceRef());
         // Pairs standard and proprietary resource references using the same DtdComparator rule as
         // the EJB references.
         Collection matches = CollectionUtil.pairwiseMatch(std, prop, new DtdComparator());
	 ArrayList res = new ArrayList();
	 for (Iterator it = matches.iterator(); it.hasNext();) {
	    Object[] pair = (Object []) it.next();
	    com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef t1 = (com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef)pair[0];
	    com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef t2 = (com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef)pair[1];
	    // Resource references found only in the proprietary document are not returned.
	    if (t1 == null )
	       continue;
	    ResourceRef temp = new ResourceRef(t1, t2);
	    res.add(temp);
	    // Adds the proprietary part of each newly wrapped, unmatched standard resource reference
	    // to _prop.
	    if (t2 ==  null) 
	       _prop.addResourceRef(temp.getprop());
	 }
	 return res;
      }

      /**
       * @param index
       * @return ResourceRef
       */
      public ResourceRef getResourceRefAT (int index) {
	 // Recomputes getResourceRef on each call, so it repeats that method's side effect on _prop.
	 return (ResourceRef)((ArrayList)getResourceRef()).get(index);
      }

      /**
       * Replaces both resource-reference lists from the wrappers. Null wrappers and null parts are
       * dropped per side, so the lists need not be the same length.
       */
      public void setResourceRef(java.util.Vector col) {
         ArrayList std = new ArrayList();
	 ArrayList prop = new ArrayList();
         if (col != null) {
            for (Iterator i = col.iterator(); i.hasNext(); ) {
               ResourceRef e = (ResourceRef)i.next();
               com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef t1 = (e == null) ? null : e.getstd();
               com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef t2 = (e == null) ? null : e.getprop();
               if (t1 != null) {
		  std.add(t1);
	       }
               if (t2 != null) {
		  prop.add(t2);
	       }
            }
         }
         if (_std != null) {
            _std.setResourceRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef[])std.toArray(new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef[0]));
	 }
	 if (_prop != null) {
	    _prop.setResourceRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef[])prop.toArray(new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef[0]));
	 }
      }

      /**
       * @return int
       */
      public int getResourceRefCount() {
	 // Counted from the paired list; it may add proprietary entries to _prop, and proprietary-only
	 // references are not counted.
	 return (getResourceRef()).size();
      }
	
      /**
       * @param e
       */
      public void addResourceRef(ResourceRef e) {
          // Adds the standard and proprietary parts independently, skipping any side that is null.
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef t1 = (e == null) ? null : e.getstd();
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef t2 = (e == null) ? null : e.getprop();
          if (_std != null && t1 != null) {
              _std.addResourceRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef)t1);
          }
          if (_prop != null && t2 != null) {
	     _prop.addResourceRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef)t2);
	  }
      }

      /**
       * @param e
       */
      public void removeResourceRef(ResourceRef e) {
          // Removes each non-null part from its own document.
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef t1 = (e == null) ? null : e.getstd();
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef t2 = (e == null) ? null : e.getprop();
          if (_std != null && t1 != null) {
              _std.removeResourceRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef)t1);
          }
	  if (_prop != null && t2 != null) {
	     _prop.removeResourceRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef)t2);
	  }
       }

      /**
       * Pairs the standard and proprietary references; a missing
       * proprietary part is created and added.
       * @return collection of ResourceEnvRef
       */
      public java.util.Collection getResourceEnvRef() {
	 // Same pairing as getEjbRef, applied to resource environment references.
	 Collection std;
	 // A missing standard part yields an empty Vector, so every pair lacks a standard entry and
	 // the result is empty.
	 if (_std == null) 
	    std = new Vector();
	 else
	    std = toVect( _std.getResourceEnvRef());
	 Collection prop;
	 if (_prop == null) 
	    prop = new Vector();
	 else
	    prop = toVect( _prop.getResourceEnvRef());
         // Matching rule and pair layout are the same as in getEjbRef.
         Collection matches = CollectionUtil.pairwiseMatch(std, prop, new DtdComparator());
	 ArrayList res = new ArrayList();
	 for (Iterator it = matches.iterator(); it.hasNext();) {
	    Object[] pair = (Object []) it.next();
	    com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef t1 = (com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef)pair[0];
	    com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef t2 = (com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef)pair[1];
	    // Proprietary-only resource environment references are skipped.
	    if (t1 == null )
	       continue;
	    ResourceEnvRef temp = new ResourceEnvRef(t1, t2);
	    res.add(temp);
	    // Writes the proprietary part of each unmatched standard entry into _prop, so the next
	    // call sees it as matched.
	    if (t2 ==  null) 
	       _prop.addResourceEnvRef(temp.getprop());
	 }
	 return res;
      }

      /**
       * @param index
       * @return ResourceEnvRef
       */
      public ResourceEnvRef getResourceEnvRefAT (int index) {
	 // Rebuilds the list on each call, with the same side effect as getResourceEnvRef.
	 return (ResourceEnvRef)((ArrayList)getResourceEnvRef()).get(index);
      }

      /**
       * Rebuilds both resource-environment-reference lists from the wrappers; a null col clears
       * both lists.
       */
      public void setResourceEnvRef(java.util.Vector col) {
         ArrayList std = new ArrayList();
	 ArrayList prop = new ArrayList();
         if (col != null) {
            for (Iterator i = col.iterator(); i.hasNext(); ) {
               ResourceEnvRef e = (ResourceEnvRef)i.next();
               com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef t1 = (e == null) ? null : e.getstd();
               com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef t2 = (e == null) ? null : e.getprop();
               if (t1 != null) {
		  std.add(t1);
	       }
               if (t2 != null) {
		  prop.add(t2);
	       }
            }
         }
         if (_std != null) {
            _std.setResourceEnvRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef[])std.toArray(new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef[0]));
	 }
	 if (_prop != null) {
	    _prop.setResourceEnvRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef[])prop.toArray(new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef[0]));
	 }
      }

      /**
       * @return int
       */
      public int getResourceEnvRefCount() {
	 // Counts through getResourceEnvRef, so it shares that side effect.
	 return (getResourceEnvRef()).size();
      }
	
      /**
       * @param e
       */
      public void addResourceEnvRef(ResourceEnvRef e) {
          // Each side is added only when both the document and that part are present.
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef t1 = (e == null) ? null : e.getstd();
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef t2 = (e == null) ? null : e.getprop();
          if (_std != null && t1 != null) {
              _std.addResourceEnvRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef)t1);
          }
          if (_prop != null && t2 != null) {
	     _prop.addResourceEnvRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef)t2);
	  }
      }

      /**
       * @param e
       */
      public void removeResourceEnvRef(ResourceEnvRef e) {
          // Removes the standard and proprietary parts independently of each other.
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef t1 = (e == null) ? null : e.getstd();
          com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef t2 = (e == null) ? null : e.getprop();
          if (_std != null && t1 != null) {
              _std.removeResourceEnvRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef)t1);
          }
	  if (_prop != null && t2 != null) {
	     _prop.removeResourceEnvRef((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef)t2);
	  }
       }

     /**
      * @param col collection of Property
      */
      public void setProperty(java.util.Collection col) {
         // Properties exist only in the proprietary document. Wrappers with no proprietary part
         // are dropped, a null col clears the list, and nothing is written when _prop is null.
         ArrayList res = new ArrayList();
         if (col != null) {
            for (Iterator i = col.iterator(); i.hasNext(); ) {
               Property e = (Property)i.next();
               com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property t = (e == null) ? null : e.getprop();
               if (t != null) {
                  res.add((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property)t);
               }
            }
         }
         if (_prop != null) {
            _prop.setProperty((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property[])res.toArray(new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property[0]));
         }
      }

     /**
      * @return collection of Property, or null if there are none
      */
      public java.util.Collection getProperty() {
         // Returns null when _prop is missing or reports no array. Otherwise each element is
         // wrapped in a new Property, in order.
         ArrayList res = new ArrayList();
         com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property[] t = (_prop == null) ? null : _prop.getProperty();
         if (t == null)
            return null;
         for (int i=0; i<t.length; i++)
            res.add(new Property((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property)t[i]));
         return res;
      }

      /**
       * @param index
       * @return Property
       */
      public Property getPropertyAt (int index) {
         // Returns a new wrapper for the entry at index, or null; range checking is left to
         // _prop.getProperty.
         com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property t = (_prop == null) ? null : _prop.getProperty(index);
         return ( (t == null) ? null : new Property(t) );
      }

      /**
       * @return int
       */
       public int getPropertyCount() {
           // Reads the count straight from _prop; unlike the reference counts, this adds nothing
           // to the document.
           return (_prop == null) ? 0 : _prop.getPropertyCount();
       }

      /**
       * @param e
       */
       public void addProperty(Property e) {
           // Skipped when the property or its proprietary part is null, or when _prop is missing.
           com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property t = (e == null) ? null : e.getprop();
           if (_prop != null && t != null) {
               _prop.addProperty((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property)t);
           }
      }

      /**
       * @param e
       */
      public void removeProperty(Property e) {
           // Removal happens only when both _prop and the property's proprietary part exist.
           com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property t = (e == null) ? null : e.getprop();
           if (_prop != null && t != null) {
               _prop.removeProperty((com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property)t);
           }
       }


}
