/*
 * Maps the bean-level elements of an ejb-jar descriptor (name, class, security identity,
 * transaction type) onto path-based text accessors, and reaches the descriptor root through the
 * IEjbJar set by _setRoot. Renaming through updateEjbName carries the new name into relationship
 * roles, the root's exclude list, container-transaction methods and EJB links found by the
 * module's resolver, with a BitSet choosing which of these to touch. Exclude methods and container
 * transactions live in root-level lists, so the per-bean views keep only entries whose ejb-name
 * matches this bean. Enum classes are looked up once and kept in static fields.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.module.reflection.IReflector;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IContainerTrans;
import com.borland.enterprise.xml.api.IEjbJar;
import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.IEjbMethodParent;
import com.borland.enterprise.xml.api.IEjbRefCommon;
import com.borland.enterprise.xml.api.IEjbRelation;
import com.borland.enterprise.xml.api.IEjbRelationshipRole;
import com.borland.enterprise.xml.api.IEnterpriseBean;
import com.borland.enterprise.xml.api.enum_.EnumTransactionType;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;

    public class EnterpriseBean
            extends JndiEnvironmentRefsParentEjb
            implements IEnterpriseBean
    {
        /**
         * Owning descriptor root. Most methods dereference it without a null check, so _setRoot
         * must run before any rename, exclude-list, container-transaction or bean-key call.
         * loadIClass is the one method that tolerates null.
         */
        protected   IEjbJar  _root;
        protected   void     _setRoot (IEjbJar n) {_root = n;}

        /**
         * Cached result of getBeanKey. Null means it has not been computed yet, and updateEjbName
         * resets it to null.
         */
        private String _beanKey = null;
        
        //  ///////////////////////////////////////////////////////////////////////////
        //  ////////////////////////   IEnterpriseBean Interface  //////////////////////
        //  ///////////////////////////////////////////////////////////////////////////
        public IEjbJar getEjbJar () {return _root;}
        //  ///////////////////////////////////////////////////////////////////////////
        public  String  getEjbName ()   {return getText ("ejb-name");}
        public  void    setEjbName (String n)   {setText ("ejb-name", n);}
        public  void    updateEjbName (String n) {
            // Uses the full set from getAllUpdateDependencies, so every kind of reference that
            // updateEjbName handles gets updated.
            updateEjbName (n, this.getAllUpdateDependencies ());
        }
        /**
         * The old name is read first and setEjbName runs last. getExcludeMethodList and
         * getContainerTransList match entries against the current name, so they still find the
         * old-named entries while those entries are being rewritten. Bit 0 is never tested here.
         */
        public  void    updateEjbName (String newName, BitSet dependencies) {
            String oldName = this.getEjbName ();
            //  Bit 3: relationships
            if (dependencies.get (3))
                updateRelationships (oldName, newName);
            IContainerTrans cTrans;
            //  Bit 2: exclude list
            if (dependencies.get (2)) {
                //  Update exclude lists
                Collection    c = getExcludeMethodList ();
                // Null when the descriptor is not J2EE 1.3 or no exclude method names this bean.
                if (c != null) {
                    for (Iterator i = c.iterator (); i.hasNext (); ) {
                        IEjbMethod m = (IEjbMethod) i.next ();
                        m.setEjbName (newName);
                    }
                }
            }
            //  Bit 1: container transactions
            if (dependencies.get (1)) {
                // Each element is a ContainerTransFilter built with the still-current old name.
                // Only the methods it exposes are renamed.
                Collection    c = getContainerTransList ();
                if (c != null) {
                    for (Iterator i = c.iterator (); i.hasNext (); ) {
                        cTrans = (IContainerTrans) i.next ();
                        _updateAllMethodName (cTrans, newName);
                    }
                }
            }
            //  Bit 4: EJB links
            if (dependencies.get (4)) {
                //  Update EJB Link Points to me
                if (!StrUtil.isBlank (oldName) && _root.getIModule () != null) {
                    IModule im = _root.getIModule ();
                    Collection c = im.getResolver ().findAllEjbLinks (im, oldName);
                    Iterator i = (c == null) ? null : c.iterator ();
                    while ((i != null) && (i.hasNext ())) {
                        IEjbRefCommon r = (IEjbRefCommon) i.next ();
                        String uri = im.getUri ();
                        r.setEjbLink ((uri == null)? newName
                                                   : uri + '#' + newName);
                    }
                }
            }
            // Runs even when bit 4 is clear, so cached resolver results are discarded after any
            // rename through this method.
            if (_root.getIModule () != null)
                _root.getIModule().getResolver().clearCache();
            setEjbName (newName);
            // Forces getBeanKey to rebuild from the new name on its next call.
            _beanKey = null;
        }
        /**
         * Sets bits 0 through 4. updateEjbName acts on bits 1 to 4: container transactions,
         * exclude list, relationships and EJB links.
         */
        public BitSet getAllUpdateDependencies () {
            BitSet result = new BitSet ();
            result.set (1);
            result.set (4);
            result.set (2);
            result.set (0);
            result.set (3);
            return result;
        }
        protected  void    updateRelationships (String oldEjbName,
                                                String newEjbName) {
            // A blank old name cannot match any role's source name, so the walk is skipped.
            if (StrUtil.isBlank (oldEjbName)) //  Won't have anything to update.
                return;
            IEjbRelation r;
            IEjbRelationshipRole rr;
            Collection                              c = _root.getRelationshipList ();
            if (c == null)
                return; //  no work to do.
            for (Iterator i = c.iterator (); i.hasNext (); ) {
                r = (IEjbRelation) i.next ();
                // Each relation has two role slots, 0 and 1. Both are checked, so a self-relation
                // whose two roles name the same bean gets both renamed.
                for (int j = 0; j < 2; j++) {
                    rr = r.getEjbRelationshipRole (j);
                    if ((rr == null) || (!oldEjbName.equals
                            (rr.getSourceEjbName ())))
                        continue;
                    rr.setSourceEjbName (newEjbName);
                }
            }
        }
        /**
         * Sets the ejb-name of every method in p's list. A null list leaves p untouched.
         */
        protected  void    _updateAllMethodName (IEjbMethodParent p, String n) {
            Collection    c = p.getMethodList ();
            if (c == null)
                return; //  no work to do.
            IEjbMethod    m;
            for (Iterator i = c.iterator (); i.hasNext (); ) {
                m = (IEjbMethod) i.next ();
                m.setEjbName (n);
            }
        }
        public  String  getEjbClass ()  {return getText ("ejb-class");}
        public  void    setEjbClass (String n)  {setText ("ejb-class", n);}
        //  ///////////////////////////////////////////////////////////////////////////
        protected IClass loadIClass (String className) {
            // Resolves the class through the module's class reflector. It returns null when the
            // root, the module or the reflector is missing, or when loadClass throws any
            // exception.
            IModule module = (_root != null)? _root.getIModule () : null;
            IReflector reflector = (module != null)? module.getClassReflector () : null;
            try {
                return (reflector != null)? reflector.loadClass (className) : null;
            } catch (Exception ex) {}
            return null;
        }
        public IClass getBeanIClass () {
            return loadIClass (this.getEjbClass ());
        }
        //  ///////////////////////////////////////////////////////////////////////////
        public  boolean    hasSecurityIdentity ()  {
            return getBooleanExists ("security-identity");
        }
        public  void       clearSecurityIdentity ()    {
            clearElements ("security-identity");
        }
        public  String     getSecurityIdentityDescription ()  {
            return getText ("security-identity/description");
        }
        public  void       setSecurityIdentityDescription (String n) {
            setText ("security-identity/description", n);
        }
        public  boolean    isRunAs ()   {
            return getBooleanExists ("security-identity/run-as");
        }
        public  String     getRunAsDescription ()   {
            return getText ("security-identity/run-as/description");
        }
        public  String     getRunAsRoleName ()  {
            return getText ("security-identity/run-as/role-name");
        }
        /**
         * Writes both the description and the role name under security-identity/run-as in one
         * call.
         */
        public  void       setRunAs (String d, String n) {
            setText ("security-identity/run-as/description", d);
            setText ("security-identity/run-as/role-name", n);
        }
        public  boolean    isUseCallerIdentity ()  {
            return getBooleanExists ("security-identity/use-caller-identity");
        }
        public  void       setUseCallerIdentity (boolean v) {
            setBooleanExists ("security-identity/use-caller-identity", v);
        }
        //  ////////////////////////////////////////////////////////////////////
        static Class enumTransactionTypeClass = null;
        /**
         * Null when there is no transaction-type text. Otherwise the text is matched against the
         * enum's constants. The Class object is loaded on first use and reused afterwards.
         */
        public  EnumTransactionType    getTransactionTypeEnum ()   {
            String    s = getTransactionType ();
            return (s == null)? null
                              : (EnumTransactionType) com.borland.enterprise.util.Enum.queryByText (
                                    enumTransactionTypeClass == null ?
						(enumTransactionTypeClass = classForName ("com.borland.enterprise.xml.api.enum_.EnumTransactionType"))
				:
						enumTransactionTypeClass,
                                    s);
        }
        public  void    setTransactionTypeEnum (EnumTransactionType v)  {
            // v must be non-null, since its text is read.
            setTransactionType (v.getText ());
        }
        public  String     getTransactionType ()  {
            return getText ("transaction-type");
        }
        public  void    setTransactionType (String n) {
            setText ("transaction-type", n);
        }
        //  ////////////////////////////////////////////////////////////////////
        public  Collection      getExcludeMethodList () {
            // Exclude lists only exist in J2EE 1.3 descriptors. Earlier versions get null here,
            // and add and remove do nothing.
            if (!isJ2EE_1_3 ())
                return null;
            ArrayList    result = new ArrayList ();
            Collection                                c = _root.getExcludeMethodList ();
            if (c == null)
                return null;
            IEjbMethod    m;
            // A method is kept only when both its ejb-name and this bean's name are non-null and
            // equal. The result is null rather than empty when nothing matches.
            String  n1, n2 = this.getEjbName ();
            for (Iterator i = c.iterator (); i.hasNext (); ) {
                m = (IEjbMethod) i.next ();
                n1 = m.getEjbName ();
                if ((n1 == null) || (n2 == null) || (!n1.equals (n2)))
                    continue;
                result.add (m);
            }
            return (result.size () == 0)? null : result;
        }
        public  IEjbMethod      addExcludeMethod () {
            if (!isJ2EE_1_3 ())
                return null;
            // The new entry goes into the shared root list and is tagged with this bean's name so
            // that getExcludeMethodList finds it.
            IEjbMethod    result = _root.addExcludeMethod ();
            result.setEjbName (this.getEjbName ());
            return result;
        }
        public  void            removeExcludeMethod (IEjbMethod n) {
            if (!isJ2EE_1_3 ())
                return;
            // Removes only a method tagged with this bean's name. A method whose ejb-name is null
            // throws here.
            if (n.getEjbName ().equals (this.getEjbName ()))
                _root.removeExcludeMethod (n);
        }
        //  ////////////////////////////////////////////////////////////////////
        public  Collection      getContainerTransList ()    {
            ArrayList    result = new ArrayList ();
            Collection c = _root.getContainerTransList ();
            if (c == null)
                return null;
            ContainerTransFilter      m;
            for (Iterator i = c.iterator (); i.hasNext (); ) {
                // Each root transaction is wrapped in a filter carrying this bean's name. Wrappers
                // reporting a null method list are skipped, and an all-skipped result becomes
                // null.
                m = new ContainerTransFilter ((IContainerTrans) i.next (),
                                              getEjbName (),
                                              _root);
                if (m.getMethodList () == null)
                    continue;
                result.add (m);
            }
            return (result.size () == 0)? null : result;
        }
        public  IContainerTrans addContainerTrans ()    {
            // The transaction is added unwrapped and with no methods. It only appears in
            // getContainerTransList once it has a method list that the filter reports.
            return _root.addContainerTrans ();
        }
        public  void            removeContainerTrans (IContainerTrans n) {
            // A raw transaction is wrapped so that the clearing below goes through the filter for
            // this bean's name.
            if (!(n instanceof ContainerTransFilter))
                n = new ContainerTransFilter (n, getEjbName (), _root);
            // After clearing through the filter, the delegate's own method list is checked. If
            // that list is null or empty, the whole transaction is removed from the root;
            // otherwise it stays for the methods that remain.
            n.clearMethodList ();
            ContainerTransFilter    f = (ContainerTransFilter) n;
            IContainerTrans         ti = f._delegate;
            Collection c = ti.getMethodList ();
            if ((c == null) || (c.size () == 0))
                _root.removeContainerTrans (ti);
        }
        //  ////////////////////////////////////////////////////////////////////
        public String getBeanKey ()	{
			// Computed once and cached until updateEjbName renames the bean; module key "m1"
			// and name "Foo" give "m1#Foo".
			if (_beanKey == null)
				_beanKey = getEjbJar ().getIModule ().getKey () + "#" + this.getEjbName ();
			return _beanKey;
		}		
        //  ////////////////////////////////////////////////////////////////////
        public static Collection _filterMethods (Collection wrapper, 
                                                 String name) {
            // A blank name returns null without touching the collection. Otherwise the collection
            // is mutated in place, so it must support Iterator.remove. For methods named A, B, A
            // and name "A", the B entry is removed and the same collection comes back holding the
            // two A entries. It is null if nothing is left.
            if ((name == null) || (name.equals ("")))
                return null;
            IEjbMethod    m;
            for (Iterator i = wrapper.iterator (); i.hasNext (); ) {
                m = (IEjbMethod) i.next ();
                if (!name.equals (m.getEjbName ()))
                    i.remove ();
            }
            return (wrapper.size () == 0)? null : wrapper;
        }
        //  ////////////////////////////////////////////////////////////////////
        static Class classForName (String n) {
		// Turns the checked ClassNotFoundException into an unchecked error, so the static class
		// caches can be filled inline inside expressions.
		try {
			return Class.forName (n);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage ());
		}
	}
    }
