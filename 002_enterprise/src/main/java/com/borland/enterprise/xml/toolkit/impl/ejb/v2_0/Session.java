package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.util.CollectionUtil;
import com.borland.enterprise.xml.toolkit.base.SessionBeanBase;
import com.borland.enterprise.xml.toolkit.keyutil.DtdComparator;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Presents one session bean element as a single object over two beans, _std and _prop. Each
 * element is read from and written to _std, _prop or both, as each accessor shows. Both
 * constructors leave the fields non-null, but they are protected and may be reassigned, so every
 * accessor tolerates a null bean: reads return null or 0 and writes are dropped.
 */
public class Session extends SessionBeanBase implements Serializable
{
 /** Nonpublic field that supports interface JavaBean uses. */
 protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Session  _std  = null;
 /** Nonpublic field that supports interface JavaBean uses. */
 protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session  _prop  = null;

 /**  
  * Returns the std JavaBean for this object.
  */
 public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Session getstd() {
	 // Returns the held bean itself, so changes made through it show up in this object.
	 return _std;
 }
 /**  
  * Returns the prop JavaBean for this object.
  */
 public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session getprop() {
	 // Returns the held bean itself, so changes made through it show up in this object.
	 return _prop;
 }

/**  
 * The version of the constructor used to provide an "empty" JavaBean.
 */
    public Session() {
        // The two fresh beans get no shared XML key here; only the two-argument constructor copies
        // a key between them.
        super();

// init the JavaBean
_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Session();
_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session();
    }

/**  
 * This constructor initializes the JavaBean interface for the case
 * where you wish to supply the JavaBean objects
 * on which this object is based.  If a supplied JavaBean is null
 * an empty one is created in its place.
 * 
 * @param std the std JavaBean, or null
 * @param prop the prop JavaBean, or null
 */
    public Session(
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Session std, 
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session prop) {
        // Either argument may be null; it is replaced by an empty bean, so neither field is null
        // afterwards.
        super();

// init the JavaBean
_std = (std == null? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Session() : std);
_prop = (prop == null? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session() : prop);
        // a freshly created bean takes over the XML key of the supplied one
        if ((_std instanceof IXMLKeySource) && (_prop instanceof IXMLKeySource)) {
            // The key is copied only when exactly one bean was supplied and both implement
            // IXMLKeySource. If both were supplied, each keeps its own key. If both were null,
            // neither key is set.
            if (std == null) 
                _std.setXMLKey(_prop.getXMLKey());
            if (prop == null) 
                _prop.setXMLKey(_std.getXMLKey());
        }
        
    }

    /**
     * Two objects are equal when both their std halves and their prop halves are equal. A null
     * half equals only a null half.
     */
    public boolean equals(Object o) {
	// A null argument yields null halves, so it equals only an object whose own halves are both
	// null. That never happens after either constructor.
	if (o != null && !(o instanceof Session))
	    return false;
	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Session otherStd = (o == null ? null : ((Session) o).getstd());
	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session otherProp = (o == null ? null : ((Session) o).getprop());
	boolean stdEqual = (_std == null || otherStd == null ? _std == otherStd : _std.equals(otherStd));
	boolean propEqual = (_prop == null || otherProp == null ? _prop == otherProp : _prop.equals(otherProp));
	// The non-short-circuit & evaluates both comparisons even when the first is already false.
	return stdEqual & propEqual;
    }

    public int hashCode() {
	return _std == null ? 0 : _std.hashCode();
    }

    /**
     * Keeps the array order, so pairing below sees elements in document order. An empty array
     * gives an empty Vector.
     */
    public Vector toVect(Object [] array) {
        Vector vec = new Vector();

        for (int i = 0; i < array.length; i++)
            vec.addElement( array[i]);

        return vec;
    }

    /**
     * Validates both beans without node path padding; true only when neither reports an error.
     * Both are validated even if the first already has errors.
     */
    public boolean isValid() {
	ArrayList e_list1 = (_std == null? new ErrorList() : _std.validate(false));
	ArrayList e_list2 = (_prop == null? new ErrorList() : _prop.validate(false));

	// A null error list from validate counts as no errors.
	if (e_list1 == null)
	    e_list1 = new ErrorList();
	if (e_list2 == null)
	    e_list2 = new ErrorList();

	if ( (e_list1.isEmpty()) && (e_list2.isEmpty()) )
	    return true;
	else
	    return false;
    }

    /**
     * Returns one list with the std errors first, then the prop errors, validated without node
     * path padding. It is never null.
     */
    public Collection getValidationErrors() {
	// get the std error list and append the prop to it
	ErrorList e_list1 = (_std == null? new ErrorList() : _std.validate(false));
	ErrorList e_list2 = (_prop == null? new ErrorList() : _prop.validate(false));

        // making sure something is returned
	if (e_list1 == null)
	    e_list1 = new ErrorList();
	if (e_list2 == null)
	    e_list2 = new ErrorList();

	// The prop errors are appended to the std list object, which is the one returned.
	e_list1.addAll(e_list2);

        return e_list1;
    }

        /**
         * Same as getValidationErrors() but passes doNodePathPadding through to both validate
         * calls. The result is likewise never null, with std errors first.
         */
        public Collection getValidationErrors(boolean doNodePathPadding) {
	// get the std error list and append the prop to it
	ErrorList e_list1 = (_std == null? new ErrorList() : _std.validate(doNodePathPadding));
	ErrorList e_list2 = (_prop == null? new ErrorList() : _prop.validate(doNodePathPadding));

        // making sure something is returned
	if (e_list1 == null)
	    e_list1 = new ErrorList();
	if (e_list2 == null)
	    e_list2 = new ErrorList();

	e_list1.addAll(e_list2);

        return e_list1;
    }

	/**
	* Returns the name of the XML tag that represents this object's type.
   */
	public String getXmlTagName()
       {
      	// Takes the tag name from _std when it exists and falls back to _prop only when _std is
      	// null. Null when both are null.
      	return (_std == null && _prop == null? null : (_std==null? _prop.get_TagName(): _std.get_TagName()));
   }

   /**
    * The id is kept only in _std; _prop is neither read nor written.
    */
   public String getId() { return (_std == null? null : _std.getId()); }

   /**
    * The description lives only in _std and is stored as element text.
    */
   public void setDescription(String Description) { if (_std != null) _std.setDescriptionText(Description);}

   public void setId(String id) { if (_std != null) _std.setId(id);}


  public String getDescription() {
    return (_std == null? null :_std.getDescriptionText());
  }

///////////////////////////////////////
//// For the element ejbName
//// For the element ejbName
//// For the element ejbName
//// For the element ejbName
///////////////////////////////////////

  /**
  * auto-generated description for an element 
  */
  public String getEjbName() {
    // Reads the std name whenever _std exists, even if the prop name differs; the prop name is
    // used only when _std is null.
    return (_std == null && _prop == null ? null :(_std == null? 
    									_prop.getEjbNameText() : _std.getEjbNameText()));
  }

  /**
   * sets the auto-generated description for the element
   */
  public void setEjbName(String theEjbName) {
    // Writes the same name to both beans so that the two halves stay in step.
    if(_std != null)
			_std.setEjbNameText(theEjbName);
    if(_prop != null)
			_prop.setEjbNameText(theEjbName);
  }





///////////////////////////////////////
//// For the element displayName
//// For the element displayName
//// For the element displayName
//// For the element displayName
///////////////////////////////////////

  /**
   * auto-generated description for an element 
   */
  public String getDisplayName() {
    // Display name, small icon, large icon, ejb class and transaction type below all live only in
    // _std.
    return (_std == null? null :_std.getDisplayNameText());
  }

  /**
   * sets the auto-generated description for the element
   */
  public void setDisplayName(String theDisplayName) {
    if(_std != null)
    	_std.setDisplayNameText(theDisplayName);
  }


///////////////////////////////////////
//// For the element smallIcon
//// For the element smallIcon
//// For the element smallIcon
//// For the element smallIcon
///////////////////////////////////////

  /**
   * auto-generated description for an element 
   */
  public String getSmallIcon() {
    return (_std == null? null :_std.getSmallIconText());
  }

  /**
   * sets the auto-generated description for the element
   */
  public void setSmallIcon(String theSmallIcon) {
    if(_std != null)
    	_std.setSmallIconText(theSmallIcon);
  }


///////////////////////////////////////
//// For the element largeIcon
//// For the element largeIcon
//// For the element largeIcon
//// For the element largeIcon
///////////////////////////////////////

  /**
   *  auto-generated description for an element 
   */
  public String getLargeIcon() {
    return (_std == null? null :_std.getLargeIconText());
  }

  /**
   * sets the auto-generated description for the element
   */
  public void setLargeIcon(String theLargeIcon) {
    if(_std != null)
    	_std.setLargeIconText(theLargeIcon);
  }


///////////////////////////////////////
//// For the element ejbClass
//// For the element ejbClass
//// For the element ejbClass
//// For the element ejbClass
///////////////////////////////////////

  /**
   * auto-generated description for an element 
   */
  public String getEjbClass() {
    return (_std == null? null :_std.getEjbClassText());
  }

  /**
   * sets the auto-generated description for the element
   */
  public void setEjbClass(String theEjbClass) {
    if(_std != null)
    	_std.setEjbClassText(theEjbClass);
  }


///////////////////////////////////////
//// For the element transactionType
//// For the element transactionType
//// For the element transactionType
//// For the element transactionType
///////////////////////////////////////

  /**
   * auto-generated description for an element 
   */
  public String getTransactionType() {
    return (_std == null? null :_std.getTransactionTypeText());
  }

  /**
   * sets the auto-generated description for the element
   */
  public void setTransactionType(String theTransactionType) {
    if(_std != null)
    	_std.setTransactionTypeText(theTransactionType);
  }


///////////////////////////////////////
//// For the element envEntry
//// For the element envEntry
//// For the element envEntry
//// For the element envEntry
///////////////////////////////////////

  /**
  * The env-entry element contains the declaration of an enterprise bean's
  *    environment entry.
  *   
  *    The declaration consists of an optional description, the name of
  *    the environment entry, a Java programming language type of the
  *    environment entry value, and an optional value.
  *  
  *    If a value is not specified, one must be supplied during
  *    deployment.
  *  
  *    It is expected that the enterprise bean code uses the value
  *    that was specified in the deployment descriptor (e.g. to
  *    customize its business behavior).
  *    
   */
  public Collection getEnvEntry() {
    // Returns a new list of fresh wrappers on every call. Adding to or removing from the list does
    // not change _std.
    ArrayList newEnvEntry = new ArrayList();

    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry[] std_EnvEntry 
	= (_std == null? null : _std.getEnvEntry());

    // Returns null, not an empty list, when _std is null or holds no array, so callers must check
    // for null.
    if(std_EnvEntry == null)
      return null;

    for(int i = 0; i < std_EnvEntry.length; i++)
      newEnvEntry.add( new EnvEntry(std_EnvEntry[i]) );

    return newEnvEntry;
  }


  /**
   * Index handling is left to _std; a null entry or a null _std gives null rather than an
   * exception here.
   */
  public EnvEntry getEnvEntryAt(int theEnvEntryIndex) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry _EnvEntry = 
			(_std == null ? null : _std.getEnvEntry(theEnvEntryIndex));
    return (_EnvEntry == null ? null : new EnvEntry(_EnvEntry));
  }


  /**
   * sets the auto-generated description for the element
   */
  public void setEnvEntry(Collection theCollectionOfEnvEntry) {
    // Replaces every env entry in _std. A null collection stores an empty array, which clears
    // them.
    ArrayList arrayOfStdEnvEntry = new ArrayList();

    if(theCollectionOfEnvEntry != null)
      for(Iterator it=theCollectionOfEnvEntry.iterator(); it.hasNext(); ) {
		// Elements must be EnvEntry or null; any other type throws ClassCastException. Null
		// elements and entries without a std bean are skipped.
		EnvEntry singleEnvEntry = (EnvEntry)it.next();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry envEntryStd = (singleEnvEntry == null ? null : singleEnvEntry.getstd());
        if(envEntryStd != null)
          arrayOfStdEnvEntry.add(envEntryStd);
      }

    // When _std is null the collected entries are discarded and nothing is stored.
    if (_std != null)
{
    _std.setEnvEntry(
				(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry[])arrayOfStdEnvEntry.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry[0]) );
    }
  }


  /**
   * Counts straight from _std and does not build wrappers; 0 when _std is null.
   */
  public int getEnvEntryCount() {
    return (_std == null ? 0 : _std.getEnvEntryCount());
  }


  /**
   * Appends the parameter object about the auto-generated description of envEntry
   */
  public void addEnvEntry(EnvEntry f_EnvEntry)
    {
	    // Only the std half is added; a null wrapper or a wrapper without a std bean is ignored.
	    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry f_std_EnvEntry =
			(f_EnvEntry == null ? null : f_EnvEntry.getstd() );

    		if (_std != null && f_std_EnvEntry != null)
    	    _std.addEnvEntry(f_std_EnvEntry);
    }  // end of method addEnvEntry


  /**
   * Removes the parameter object about the auto-generated description of envEntry
   */
  public void removeEnvEntry(EnvEntry f_EnvEntry)
    {
	    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry f_std_EnvEntry =
			(f_EnvEntry == null ? null : f_EnvEntry.getstd() );

    		if (_std != null && f_std_EnvEntry != null)
    	    _std.removeEnvEntry(f_std_EnvEntry);
    }  // end of method removeEnvEntry



///////////////////////////////////////
//// For the element ejbRef
//// For the element ejbRef
//// For the element ejbRef
//// For the element ejbRef
///////////////////////////////////////

  /**
   * auto-generated description for an element 
   */
  public Collection getEjbRef() {

      // pair up the std and prop elements

      Collection z = CollectionUtil.pairwiseMatch
                  ( (_std == null ? new Vector() : toVect(_std.getEjbRef())),
		    (_prop == null ? new Vector() : toVect(_prop.getEjbRef())) ,
			new DtdComparator());

      // The std and prop lists are matched by DtdComparator, not by position. Each element of z is
      // a two-slot array of std, then prop, with either slot possibly null.
      ArrayList X = new ArrayList();
      EjbRef ref = null;
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef ref_std = null;
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef ref_prop = null;

      Iterator it;
      for (it = z.iterator(); it.hasNext();) {
              // Slot 0 must hold a std EjbRef or null and slot 1 a prop EjbRef or null; otherwise
              // the casts fail.
              Object [] aPair = (Object []) it.next();
              ref_std = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef) aPair[0];
              ref_prop = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef) aPair[1];

        // Pairs without a std half are left out, so prop-only entries never appear in the result.
        // Reading this collection can add prop entries to _prop, so a getter call changes the
        // object.
        if (ref_std != null) {
          ref = new EjbRef(ref_std, ref_prop);
          X.add(ref);

          // a std entry without a prop counterpart gets the newly created prop added
          if (ref_prop == null)
            	_prop.addEjbRef(ref.getprop());

          }
      }

      return X;
  } //// end of method getEjbRef //////////

  /**
   * auto-generated description for an element 
   */
  public EjbRef getEjbRefAT(int index) {
      // Rebuilds the whole paired list on each call and then indexes it. An index outside
      // 0..size-1 throws IndexOutOfBoundsException. Because it goes through getEjbRef, it can add
      // prop entries too.
      return (EjbRef) ( (ArrayList) getEjbRef()).get(index);
  } //// end of method getEjbRefAT //////////


  /**
   * sets the auto-generated description for the element
   */
  public void setEjbRef(Vector theCollectionOfEjbRef) {

	// Splits each wrapper into its std and prop halves and replaces all entries in both beans. The
	// two arrays may differ in length, since null halves are skipped independently. A null vector
	// clears both.
	ArrayList Aa = new ArrayList();
	ArrayList Bb = new ArrayList();

	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef a_std = null;
	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef b_prop = null;

    if (theCollectionOfEjbRef != null)
      for(Iterator it=theCollectionOfEjbRef.iterator(); it.hasNext(); ) {

		EjbRef a = (EjbRef)it.next();
		a_std = (a == null? null : a.getstd());
		b_prop = (a == null? null : a.getprop());

        // Example: wrappers A(std, prop) and B(std, null) give two std entries but only one prop
        // entry.
        if(a_std != null)
				  Aa.add(a_std);
        if(b_prop != null)
				  Bb.add(b_prop);

      }

    // Each bean is replaced only if it exists; with _std null the std halves are dropped but _prop
    // is still set.
    if (_std != null)
      _std.setEjbRef(
	     (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef[])Aa.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef[0]) );

    if (_prop != null)
    _prop.setEjbRef(
		(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef[])Bb.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef[0]));
  }


  public int getEjbRefCount() {
	// Counts paired entries that have a std half, not raw prop entries. Like getEjbRef, it can add
	// prop entries to _prop.
	return getEjbRef().size();
  }


  /**
   * Appends the parameter object about the auto-generated description of ejbRef
   */
  public void addEjbRef(EjbRef f_EjbRef)
    {
        // Adds each half independently. A wrapper with only a std half adds only to _std, and the
        // halves are paired again later by comparator, not by position.
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef f_std_EjbRef =
                (f_EjbRef == null ? null : f_EjbRef.getstd()  );

        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef f_prop_EjbRef =
                (f_EjbRef == null ? null : f_EjbRef.getprop()  );

                if (_std != null && f_std_EjbRef != null)
                        _std.addEjbRef(f_std_EjbRef);
                if (_prop != null && f_prop_EjbRef != null)
                        _prop.addEjbRef(f_prop_EjbRef);
    }  // end of method addEjbRef


  /**
   * Removes the parameter object about the auto-generated description of ejbRef
   */
  public void removeEjbRef(EjbRef f_EjbRef)
    {
        // Removes each half independently from its own bean; the beans decide which stored entry
        // matches the given half.
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef f_std_EjbRef =
                (f_EjbRef == null ? null : f_EjbRef.getstd()  );
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef f_prop_EjbRef =
                (f_EjbRef == null ? null : f_EjbRef.getprop()  );

                if (_std != null && f_std_EjbRef != null)
                        _std.removeEjbRef(f_std_EjbRef);
                if (_prop != null && f_prop_EjbRef != null)
                        _prop.removeEjbRef(f_prop_EjbRef);
    }  // end of method removeEjbRef



///////////////////////////////////////
//// For the element ejbLocalRef
//// For the element ejbLocalRef
//// For the element ejbLocalRef
//// For the element ejbLocalRef
///////////////////////////////////////

  /**
   * auto-generated description for an element 
   */
  public EjbLocalRef getEjbLocalRefAT(int index) {
      // Rebuilds the list on each call, can add prop entries, and throws IndexOutOfBoundsException
      // for an index outside the list.
      return (EjbLocalRef) ( (ArrayList) getEjbLocalRef()).get(index);
  } //// end of method getEjbLocalRefAT //////////

  public Collection getEjbLocalRef() {
      // pair up the std and prop elements
      Collection z = CollectionUtil.pairwiseMatch
                  ( (_std == null ? new Vector() : toVect(_std.getEjbLocalRef())),
		    (_prop == null ? new Vector() : toVect(_prop.getEjbLocalRef())) ,
			new DtdComparator());
      // Same pairing rules as getEjbRef: matched by DtdComparator, prop-only pairs dropped.
      ArrayList X = new ArrayList();
      EjbLocalRef ref = null;
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef ref_std = null;
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef ref_prop = null;

      Iterator it;
      for (it = z.iterator(); it.hasNext();) {
              Object [] aPair = (Object []) it.next();
              ref_std = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef) aPair[0];
              ref_prop = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef) aPair[1];
        // A std entry whose pair has no prop still yields a wrapper, and that wrapper's prop is
        // added to _prop.
        if (ref_std != null) {
          ref = new EjbLocalRef(ref_std, ref_prop);
          X.add(ref);
          // a std entry without a prop counterpart gets the newly created prop added
          if (ref_prop == null)
            	_prop.addEjbLocalRef(ref.getprop());
          }
      }
      return X;
  } //// end of method getEjbLocalRef //////////

  /**
   * sets the auto-generated description for the element
   */
  public void setEjbLocalRef(Vector theCollectionOfEjbLocalRef) {
	// Replaces all local refs in both beans from the wrappers' halves; null wrappers and null
	// halves are skipped, and a null vector clears both.
	ArrayList Aa = new ArrayList();
	ArrayList Bb = new ArrayList();

	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef a_std = null;
	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef b_prop = null;

    if (theCollectionOfEjbLocalRef != null)
      for(Iterator it=theCollectionOfEjbLocalRef.iterator(); it.hasNext(); ) {
		EjbLocalRef a = (EjbLocalRef)it.next();
		a_std = (a == null? null : a.getstd());
		b_prop = (a == null? null : a.getprop());
        if(a_std != null)
				  Aa.add(a_std);
        if(b_prop != null)
				  Bb.add(b_prop);
      }
    if (_std != null)
      _std.setEjbLocalRef(
	     (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef[])Aa.toArray(
                                    new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef[0]) );
    if (_prop != null)
    _prop.setEjbLocalRef(
		(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef[])Bb.toArray(
                                    new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef[0]));
  } ///// end of method setEjbLocalRef ///////


  public int getEjbLocalRefCount() {
	// Counts through the paired list, so it excludes prop-only entries and can add prop entries to
	// _prop.
	return getEjbLocalRef().size();
  }


  /**
   * Appends the parameter object about the auto-generated description of ejbLocalRef
   */
  public void addEjbLocalRef(EjbLocalRef f_EjbLocalRef)
    {
	    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef f_std_EjbLocalRef =
			(f_EjbLocalRef == null ? null : f_EjbLocalRef.getstd()  );
    	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef f_prop_EjbLocalRef =
			(f_EjbLocalRef == null ? null : f_EjbLocalRef.getprop()  );

    		if (_std != null && f_std_EjbLocalRef != null)
    	    _std.addEjbLocalRef(f_std_EjbLocalRef);
    		if (_prop != null && f_prop_EjbLocalRef != null)
    	    _prop.addEjbLocalRef(f_prop_EjbLocalRef);
    }  // end of method addEjbLocalRef


  /**
   * Removes the parameter object about the auto-generated description of ejbLocalRef
   */
  public void removeEjbLocalRef(EjbLocalRef f_EjbLocalRef)
    {
	    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef f_std_EjbLocalRef =
			(f_EjbLocalRef == null ? null : f_EjbLocalRef.getstd()  );
    	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef f_prop_EjbLocalRef =
			(f_EjbLocalRef == null ? null : f_EjbLocalRef.getprop()  );

    		if (_std != null && f_std_EjbLocalRef != null)
    	    _std.removeEjbLocalRef(f_std_EjbLocalRef);
    		if (_prop != null && f_prop_EjbLocalRef != null)
    	    _prop.removeEjbLocalRef(f_prop_EjbLocalRef);
    }  // end of method removeEjbLocalRef



///////////////////////////////////////
//// For the element securityIdentity
//// For the element securityIdentity
//// For the element securityIdentity
//// For the element securityIdentity
///////////////////////////////////////

  /**
   * auto-generated description for an element 
   */
  public SecurityIdentity getSecurityIdentity() {
    // The security identity is kept only in _std; each call wraps it in a new SecurityIdentity, or
    // returns null when there is none.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity _SecurityIdentity = 
			(_std == null ? null : _std.getSecurityIdentity());
    return (_SecurityIdentity == null ? null : 
                                new SecurityIdentity(_SecurityIdentity) );
  }


  /**
   * sets the auto-generated description for the element
   */
  public void setSecurityIdentity(SecurityIdentity theSecurityIdentity) {
    // A null argument, or one without a std bean, passes null to _std, which replaces any existing
    // identity with null.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity securityIdentityStd =
			(theSecurityIdentity == null ? null : theSecurityIdentity.getstd());

    if(_std != null)
    	_std.setSecurityIdentity(securityIdentityStd);
  }


///////////////////////////////////////
//// For the element resourceRef
//// For the element resourceRef
//// For the element resourceRef
//// For the element resourceRef
///////////////////////////////////////

  /**
   * auto-generated description for an element 
   */
  public Collection getResourceRef() {

      // pair up the std and prop elements

      Collection z = CollectionUtil.pairwiseMatch
                  ( (_std == null ? new Vector() : toVect(_std.getResourceRef())),
		    (_prop == null ? new Vector() : toVect(_prop.getResourceRef())) ,
			new DtdComparator());

      // Resource refs follow the same pairing as ejb refs: matched by DtdComparator, with each
      // pair as a two-slot array of std, then prop.
      ArrayList X = new ArrayList();
      ResourceRef ref = null;
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef ref_std = null;
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef ref_prop = null;

      Iterator it;
      for (it = z.iterator(); it.hasNext();) {
              Object [] aPair = (Object []) it.next();
              ref_std = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef) aPair[0];
              ref_prop = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef) aPair[1];

        // Prop-only pairs are dropped, and a std entry lacking a prop causes a prop entry to be
        // added to _prop during this read.
        if (ref_std != null) {
          ref = new ResourceRef(ref_std, ref_prop);
          X.add(ref);

          // a std entry without a prop counterpart gets the newly created prop added
          if (ref_prop == null)
            	_prop.addResourceRef(ref.getprop());

          }
      }

      return X;
  } //// end of method getResourceRef //////////


  /**
   * auto-generated description for an element 
   */
  public ResourceRef getResourceRefAT(int index) {
      // Rebuilds the paired list on every call. An out-of-range index throws
      // IndexOutOfBoundsException.
      return (ResourceRef) ((ArrayList)getResourceRef()).get(index);
  } //// end of method getResourceRefAT //////////


  /**
   * sets the auto-generated description for the element
   */
  public void setResourceRef(Vector theCollectionOfResourceRef) {

	// Replaces all resource refs in both beans; the std and prop arrays are filled independently
	// and may differ in length.
	ArrayList Aa = new ArrayList();

	ArrayList Bb = new ArrayList();

	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef a_std = null;

	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef b_prop = null;

    if (theCollectionOfResourceRef != null)
      for(Iterator it=theCollectionOfResourceRef.iterator(); it.hasNext(); ) {

		ResourceRef a = (ResourceRef)it.next();
		a_std = (a == null? null : a.getstd());
		b_prop = (a == null? null : a.getprop());

        if(a_std != null)
				  Aa.add(a_std);
        if(b_prop != null)
				  Bb.add(b_prop);

      }

    if (_std != null)
      _std.setResourceRef(
	     (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef[])Aa.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef[0]) );
    if (_prop != null)
    _prop.setResourceRef(
		(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef[])Bb.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef[0]));
  }


  public int getResourceRefCount() {
    // Counts paired entries with a std half and can add prop entries as a side effect.
    return getResourceRef().size();
  }


  /**
   * Adds each half to its own bean when both the bean and the half exist.
   */
  public void addResourceRef(ResourceRef f_ResourceRef)
    {
                  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef f_std_ResourceRef =
                                        (f_ResourceRef == null ? null : f_ResourceRef.getstd());
                  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef f_prop_ResourceRef =
                                        (f_ResourceRef == null ? null : f_ResourceRef.getprop());

              		if (_std != null && f_std_ResourceRef != null)
          	    _std.addResourceRef(f_std_ResourceRef);

              		if (_prop != null && f_prop_ResourceRef != null)
          	    _prop.addResourceRef(f_prop_ResourceRef);
    }  // end of method addResourceRef


  public void removeResourceRef(ResourceRef f_ResourceRef)
    {
                  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef f_std_ResourceRef =
                                        (f_ResourceRef == null ? null : f_ResourceRef.getstd());
                  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef f_prop_ResourceRef =
                                        (f_ResourceRef == null ? null : f_ResourceRef.getprop());

              		if (_std != null && f_std_ResourceRef != null)
          	    _std.removeResourceRef(f_std_ResourceRef);

              		if (_prop != null && f_prop_ResourceRef != null)
          	    _prop.removeResourceRef(f_prop_ResourceRef);
    }  // end of method removeResourceRef



///////////////////////////////////////
//// For the element resourceEnvRef
//// For the element resourceEnvRef
//// For the element resourceEnvRef
//// For the element resourceEnvRef
///////////////////////////////////////

  /**
   * auto-generated description for an element 
   */
  public Collection getResourceEnvRef() {

      // pair up the std and prop elements

      Collection z = CollectionUtil.pairwiseMatch
                  ( (_std == null ? new Vector() : toVect(_std.getResourceEnvRef())),
		    (_prop == null ? new Vector() : toVect(_prop.getResourceEnvRef())) ,
			new DtdComparator());

      // Resource env refs are paired the same way as ejb refs, through DtdComparator.
      ArrayList X = new ArrayList();
      ResourceEnvRef ref = null;
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef ref_std = null;
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef ref_prop = null;

      Iterator it;
      for (it = z.iterator(); it.hasNext();) {
              Object [] aPair = (Object []) it.next();
              ref_std = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef) aPair[0];
              ref_prop = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef) aPair[1];

        // Only pairs with a std half become wrappers; a missing prop half is added to _prop while
        // reading.
        if (ref_std != null) {
          ref = new ResourceEnvRef(ref_std, ref_prop);
          X.add(ref);

          // a std entry without a prop counterpart gets the newly created prop added
          if (ref_prop == null)
            	_prop.addResourceEnvRef(ref.getprop());

          }
      }

      return X;
  } //// end of method getResourceEnvRef //////////


  /**
   * auto-generated description for an element 
   */
  public ResourceEnvRef getResourceEnvRefAT(int index) {
      // Rebuilds the paired list each call. An out-of-range index throws
      // IndexOutOfBoundsException.
      return (ResourceEnvRef) ( (ArrayList) getResourceEnvRef()).get(index);
  } //// end of method getResourceEnvRefAT //////////


  /**
   * sets the auto-generated description for the element
   */
  public void setResourceEnvRef(Vector theCollectionOfResourceEnvRef) {

	// Replaces all resource env refs in both beans; a null vector stores empty arrays in both.
	ArrayList Aa = new ArrayList();
	ArrayList Bb = new ArrayList();

	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef a_std = null;
	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef b_prop = null;

    if (theCollectionOfResourceEnvRef != null)
      for(Iterator it=theCollectionOfResourceEnvRef.iterator(); it.hasNext(); ) {
		ResourceEnvRef a = (ResourceEnvRef)it.next();
		a_std = (a == null? null : a.getstd());
		b_prop = (a == null? null : a.getprop());
        if(a_std != null)
				  Aa.add(a_std);
        if(b_prop != null)
				  Bb.add(b_prop);
      }

    if (_std != null)
      _std.setResourceEnvRef(
	     (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef[])Aa.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef[0]) );
    if (_prop != null)
    _prop.setResourceEnvRef(
		(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef[])Bb.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef[0]));
  }


  public int getResourceEnvRefCount() {
    // Counts through the paired list, so prop-only entries are not counted and _prop may gain
    // entries.
    return getResourceEnvRef().size();
  }


  public void addResourceEnvRef(ResourceEnvRef f_ResourceEnvRef)
    {
                  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef f_std_ResourceEnvRef =
                          (f_ResourceEnvRef == null ? null : f_ResourceEnvRef.getstd());
                  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef f_prop_ResourceEnvRef =
                          (f_ResourceEnvRef == null ? null : f_ResourceEnvRef.getprop());

              		if (_std != null && f_std_ResourceEnvRef != null)
          	    _std.addResourceEnvRef(f_std_ResourceEnvRef);

              		if (_prop != null && f_prop_ResourceEnvRef != null)
          	    _prop.addResourceEnvRef(f_prop_ResourceEnvRef);
    }  // end of method addResourceEnvRef


  public void removeResourceEnvRef(ResourceEnvRef f_ResourceEnvRef)
    {
                  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef f_std_ResourceEnvRef =
                          (f_ResourceEnvRef == null ? null : f_ResourceEnvRef.getstd());
                  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef f_prop_ResourceEnvRef =
                          (f_ResourceEnvRef == null ? null : f_ResourceEnvRef.getprop());

              		if (_std != null && f_std_ResourceEnvRef != null)
          	    _std.removeResourceEnvRef(f_std_ResourceEnvRef);

              		if (_prop != null && f_prop_ResourceEnvRef != null)
          	    _prop.removeResourceEnvRef(f_prop_ResourceEnvRef);
    }  // end of method removeResourceEnvRef


///////////////////////////////////////
//// For the element home
//// For the element home
//// For the element home
//// For the element home
///////////////////////////////////////

  /**
   * The home element contains the fully-qualified name of the enterprise
   * beans's home interface.
   * <p>
   * java.lang.String
   */
  public String getHome() {
    // Home, remote, local-home and local interface names live only in _std, as element text.
    return (_std == null? null :_std.getHomeText());
  }


  /**
   * Sets content of the dom subtree starting at <strong>&lt;home&gt;</strong>
   * of <strong>session</strong> class.
   * The home element contains the fully-qualified name of the enterprise
   * beans's home interface.
   * <p>
   * java.lang.String
   */
  public void setHome(String theHome) {
    if(_std != null)
    	_std.setHomeText(theHome);
  }


///////////////////////////////////////
//// For the element remote
//// For the element remote
//// For the element remote
//// For the element remote
///////////////////////////////////////

  /**
   * The remote element contains the fully-qualified name of the enterprise
   * bean's remote interface.
   * <p>
   * java.lang.String
   */
  public String getRemote() {
    return (_std == null? null :_std.getRemoteText());
  }


  /**
   * Sets content of the dom subtree starting at <strong>&lt;remote&gt;</strong>
   * of <strong>session</strong> class.
   * The remote element contains the fully-qualified name of the enterprise
   * bean's remote interface.
   * <p>
   * java.lang.String
   */
  public void setRemote(String theRemote) {
    if(_std != null)
    	_std.setRemoteText(theRemote);
  }


///////////////////////////////////////
//// For the element localHome
//// For the element localHome
//// For the element localHome
//// For the element localHome
///////////////////////////////////////

  /**
   * The local-home element contains the fully-qualified name of the
   * enterprise bean's local home interface.
   * <p>
   * java.lang.String
   */
  public String getLocalHome() {
    return (_std == null? null :_std.getLocalHomeText());
  }


  /**
   * Sets content of the dom subtree starting at <strong>&lt;local-home&gt;</strong>
   * of <strong>session</strong> class.
   * The local-home element contains the fully-qualified name of the
   * enterprise bean's local home interface.
   * <p>
   * java.lang.String
   */
  public void setLocalHome(String theLocalHome) {
    if(_std != null)
    	_std.setLocalHomeText(theLocalHome);
  }


///////////////////////////////////////
//// For the element local
//// For the element local
//// For the element local
//// For the element local
///////////////////////////////////////

  /**
   * The local element contains the fully-qualified name of the enterprise
   * bean's local interface.
   * <p>
   * java.lang.String
   */
  public String getLocal() {
    return (_std == null? null :_std.getLocalText());
  }


  /**
   * Sets content of the dom subtree starting at <strong>&lt;local&gt;</strong>
   * of <strong>session</strong> class.
   * The local element contains the fully-qualified name of the enterprise
   * bean's local interface.
   * <p>
   * java.lang.String
   */
  public void setLocal(String theLocal) {
    if(_std != null)
    	_std.setLocalText(theLocal);
  }


///////////////////////////////////////
//// For the element security-role-ref
//// For the element security-role-ref
//// For the element security-role-ref
//// For the element security-role-ref = leaf
///////////////////////////////////////

  /**
  * The security-role-ref element contains the declaration of a
  *    security role reference in the enterprise bean's code. The
  *    declaration consists of an optional description, the security role
  *    name used in the code, and an optional link to a security role. If
  *    the security role is not specified, the Deployer must choose an
  *    appropriate security role.
  *  
  *    The value of the role-name element must be the String used as the
  *    parameter to the EJBContext.isCallerInRole(String roleName)
  *    method.
  *   
  *    The role-link element is a reference to a defined security role.
  *    The role-link element must contain the name of one of the security
  *    roles defined in the security-role elements.
   */
  public SecurityRoleRef getSecurityRoleRefAt(int i) {
    // Index handling is left to _std; a null _std or a null entry gives null.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef _SecurityRoleRef = (_std == null ? null : _std.getSecurityRoleRef(i));
    if(_SecurityRoleRef == null)
      return null;
    else return new SecurityRoleRef(_SecurityRoleRef);
  } // end of method getSecurityRoleRefAt


  public Collection getSecurityRoleRef() {
    ArrayList newSecurityRoleRef = new ArrayList();

    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef[] std_SecurityRoleRef
        = (_std == null? null : _std.getSecurityRoleRef());

    // Returns null, not an empty list, when _std is null or has no array.
    if(std_SecurityRoleRef == null)
      return null;

    for(int i = 0; i < std_SecurityRoleRef.length; i++)
      newSecurityRoleRef.add( new SecurityRoleRef(std_SecurityRoleRef[i]) );

    return newSecurityRoleRef;
  }


  /**
   * sets the auto-generated description for the element
   */
  public void setSecurityRoleRef(Collection theCollectionOfSecurityRoleRef) {
    // Replaces all security role refs in _std; null elements and wrappers without a std bean are
    // skipped, and a null collection clears them.
    ArrayList arrayOfStdSecurityRoleRef = new ArrayList();

    if(theCollectionOfSecurityRoleRef != null)
      for(Iterator it=theCollectionOfSecurityRoleRef.iterator(); it.hasNext(); ) {
        SecurityRoleRef a = (SecurityRoleRef)it.next();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef _SecurityRoleRef = (a == null ? null : a.getstd());
        if(_SecurityRoleRef != null)
          arrayOfStdSecurityRoleRef.add(_SecurityRoleRef);
      }

    if (_std != null)
      _std.setSecurityRoleRef(
	     (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef[])arrayOfStdSecurityRoleRef.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef[0]) );
  }


  public int getSecurityRoleRefCount() {
    // Counts straight from _std; 0 when _std is null.
    return (_std == null ? 0 : _std.getSecurityRoleRefCount());
  }

  /**
   * Appends the parameter object about the auto-generated description of securityRoleRef
   */
  public void addSecurityRoleRef(SecurityRoleRef f_SecurityRoleRef)
    {
	    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef f_std_SecurityRoleRef =
			(f_SecurityRoleRef == null ? null : f_SecurityRoleRef.getstd()  );

    		if (_std != null && f_std_SecurityRoleRef != null)
    	    _std.addSecurityRoleRef(f_std_SecurityRoleRef);
    }  // end of method addSecurityRoleRef


  /**
   * Removes the parameter object about the auto-generated description of securityRoleRef
   */
  public void removeSecurityRoleRef(SecurityRoleRef f_SecurityRoleRef)
    {
	    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef f_std_SecurityRoleRef =
			(f_SecurityRoleRef == null ? null : f_SecurityRoleRef.getstd()  );

    		if (_std != null && f_std_SecurityRoleRef != null)
    	    _std.removeSecurityRoleRef(f_std_SecurityRoleRef);
    }  // end of method removeSecurityRoleRef



///////////////////////////////////////
//// For the element session-type
//// For the element session-type
//// For the element session-type
//// For the element session-type
///////////////////////////////////////

  /**
   * auto-generated description for an element 
   */
  public String getSessionType() {
    // The session type is kept only in _std, as unparsed text.
    return (_std == null? null :_std.getSessionTypeText());
  }


  /**
   * sets the auto-generated description for the element
   */
  public void setSessionType(String theSessionType) {
    if(_std != null)
    	_std.setSessionTypeText(theSessionType);
  }

///////////////////////////////////////
//// For the element property
//// For the element property
//// For the element property
//// For the element property
///////////////////////////////////////

  /**
   * sets the detailed description for the property element.
   */
  public void setProperty(Collection theCollectionOfProperty) {
    // Properties live only in _prop. A null collection clears them, and null elements or wrappers
    // without a prop bean are skipped.
    ArrayList arrayOfPropProperty = new ArrayList();

    if(theCollectionOfProperty != null)
      for(Iterator it=theCollectionOfProperty.iterator(); it.hasNext(); ) {
		Property a = (Property)it.next();
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property _Property =
			(a == null ? null : a.getprop());
        if(_Property != null)
          arrayOfPropProperty.add(_Property);
      }

    if (_prop != null)
      _prop.setProperty(
	     (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[])arrayOfPropProperty.toArray(
                                    new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[0]) );
  }


  /**
   * returns the property element.
   */
  public Collection getProperty() {

    ArrayList newProperty = new ArrayList();

    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[] prop_Property
        = (_prop == null? null : _prop.getProperty());

    // Returns null, not an empty list, when _prop is null or has no array.
    if(prop_Property == null)
      return null;

    for(int i = 0; i < prop_Property.length; i++)
      newProperty.add( new Property(prop_Property[i]) );

    return newProperty;
  }

  /**
   * Returns i'th 'property' child of this
   *
   */
    public Property getPropertyAt(int i){

          // Index handling is left to _prop; a null _prop or a null entry gives null.
          com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property _Property = (_prop == null ? null : _prop.getProperty(i));
          return(_Property == null ? null : new Property(_Property) );

    }


  /**
   * Returns number of 'property' children of this
   *
   */
    public int getPropertyCount(){

          // Counts straight from _prop; 0 when _prop is null.
          return(_prop == null ? 0 : _prop.getPropertyCount());

    }


  /**
   * Appends the parameter object about the detailed description of property
   */
    public void addProperty(Property f_Property)
    {
	    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property f_prop_Property =
			(f_Property == null ? null : f_Property.getprop()  );

    		// Only the prop half is added; a null wrapper or a null _prop leaves things unchanged.
    		if (_prop != null && f_prop_Property != null)
    	    _prop.addProperty(f_prop_Property);
    }  // end of method addProperty


  /**
   * Removes the parameter object about the detailed description of property
   */
  public void removeProperty(Property f_Property)
    {
	    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property f_prop_Property =
			(f_Property == null ? null : f_Property.getprop()  );

    		if (_prop != null && f_prop_Property != null)
    	    _prop.removeProperty(f_prop_Property);
    }  // end of method removeProperty



/////////////////////////////////////
//// For the element bean-home-name
//// For the element bean-home-name
//// For the element bean-home-name
//// For the element bean-home-name
/////////////////////////////////////

  /**
   * The bean-home-name element contains the name under which the
   * Enterprise JavaBean's home is to be registered in the JNDI namespace.
   * <p>
   * java.lang.String
   */
   public String getBeanHomeName() {
     // The bean home name, bean local home name and timeout live only in _prop.
     return (_prop == null? null : _prop.getBeanHomeNameText());
   }


  /**
   * Sets content of the dom subtree starting at <strong>&lt;bean-home-name&gt;</strong>
   * of <strong>session</strong> class.
   * The bean-home-name element contains the name under which the
   * Enterprise JavaBean's home is to be registered in the JNDI namespace.
   * <p>
   * java.lang.String
   */
   public void setBeanHomeName(String theBeanHomeName) {
     if(_prop != null)
     	_prop.setBeanHomeNameText(theBeanHomeName);
   }


/////////////////////////////////////
//// For the element bean-local-home-name
//// For the element bean-local-home-name
//// For the element bean-local-home-name
//// For the element bean-local-home-name
/////////////////////////////////////

  public String getBeanLocalHomeName() {
    return (_prop == null? null : _prop.getBeanLocalHomeNameText());
  }


  public void setBeanLocalHomeName(String theBeanLocalHomeName) {
    if(_prop != null)
    	_prop.setBeanLocalHomeNameText(theBeanLocalHomeName);
  }


/////////////////////////////////////
//// For the element timeout
//// For the element timeout
//// For the element timeout
//// For the element timeout
/////////////////////////////////////

 public String getTimeout() {
    // The timeout is returned as stored text; no number is parsed or checked here.
    return (_prop == null? null : _prop.getTimeoutText());
 }


  public void setTimeout(String theTimeout) {
    if(_prop != null)
    	_prop.setTimeoutText(theTimeout);
  }

} // end of class
