/*
 * Verifies one deployment module, and through recursion its submodules, for a chosen verify role,
 * and sends every finding to a callback. doVerify(role, callback) clears the shared m_ok flag and
 * stores the role and callback in fields. It then loads the descriptors and checks the archive
 * layout and the XML parse and validation errors. Next come the subclass pre-submodule hook, each
 * matching submodule's own verifier, the post-submodule hook and finally the EJB reference link
 * check. Every logged result passes through logResult, which stamps the module and clears m_ok on
 * errors, so the helper methods are only usable while doVerify has the role and callback in place.
 */
package com.borland.enterprise.module.verify;

import com.borland.enterprise.Debug;
import com.borland.enterprise.module.ApplicationModule;
import com.borland.enterprise.module.ClientModule;
import com.borland.enterprise.module.ConnectorModule;
import com.borland.enterprise.module.EjbModule;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.JndiModule;
import com.borland.enterprise.module.LibraryModule;
import com.borland.enterprise.module.WebModule;
import com.borland.enterprise.module.reflection.IReflector;
import com.borland.enterprise.module.resolver.IEnvResolver;
import com.borland.enterprise.module.resolver.ModuleBeanPair;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.module.storage.descriptor.IDescriptorStorage;
import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.FastStringBuffer;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.GenUtil;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IAccessibleBean;
import com.borland.enterprise.xml.api.ICommonDescriptor;
import com.borland.enterprise.xml.api.IEjbLocalRef;
import com.borland.enterprise.xml.api.IEjbRef;
import com.borland.enterprise.xml.api.IEjbRefCommon;
import com.borland.enterprise.xml.api.IEnterpriseBean;
import com.borland.enterprise.xml.api.IEntityBean;
import com.borland.enterprise.xml.api.IEnvEntry;
import com.borland.enterprise.xml.api.IEnvEntryParent;
import com.borland.enterprise.xml.api.IResourceEnvRef;
import com.borland.enterprise.xml.api.IResourceEnvRefParent;
import com.borland.enterprise.xml.api.IResourceRef;
import com.borland.enterprise.xml.api.IResourceRefParent;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.api.ISessionBean;
import com.borland.enterprise.xml.api.enum_.EnumEjbRefType;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.DescriptorPair;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.OrErrorList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base verifier: subclasses supply the two submodule hooks and usually call the shared helpers
 * (resource, env-entry, env-ref and icon checks) from them, so one run of doVerify drives the
 * whole sequence.
 */
public abstract class AbstractVerifier implements IVerifier {
   /**
    * Role for the current run; it is null until doVerify sets it, and getRole() callers such as
    * verifyResourceAvailable dereference it.
    */
   protected VerifyRole m_role;
   /**
    * Receives every result of the current run; logResult dereferences it, so it must be set by
    * doVerify before anything is logged.
    */
   protected IVerifyCallback m_callback;
   /**
    * Module under verification; it may be null, which doVerify reports as an internal error before
    * doing any other work.
    */
   protected IModule m_module;
   /**
    * Resolver taken from the module only after all submodules are verified, then handed to
    * checkLinks.
    */
   protected IEnvResolver m_resolver;
   /**
    * Overall outcome of the current run: set true at the start, cleared by any error result and
    * ANDed with the hook, submodule and link-check results.
    */
   protected boolean m_ok;

   /**
    * Only stores the module; the role, callback and result state are set per run by doVerify.
    */
   public AbstractVerifier(IModule moduleIn) {
      m_module = moduleIn;
   }

   //-----------------------------------------------------------------------
   // IVerifier interface
   //-----------------------------------------------------------------------

   public VerifyRole getRole() {
      return m_role;
   }

   public IModule getModule() {
      return m_module;
   }

   /**
    * Called after the XML and archive checks but before any submodule is verified; a false return
    * makes the run fail.
    */
   public abstract boolean preSubmoduleVerify();

   /**
    * Called after submodules are verified and the resolver cache is handled, and before link
    * checking; a false return makes the run fail.
    */
   public abstract boolean postSubmoduleVerify();

   //-----------------------------------------------------------------------
   // Logging convenience methods
   //-----------------------------------------------------------------------

   protected void logResult(VerifyResult result) {
      // Every log helper funnels through here, so this is the one place that ties a result to the
      // module and that turns an error into a failed run.
      result.setModule(m_module);
      if (result.isError()) {
         m_ok = false;
      }
      m_callback.log(result);
   }

   /**
    * The error, internal-error, warning and pedantic-warning helpers are identical apart from the
    * severity value they set; whether a result counts as an error is decided by
    * VerifyResult.isError().
    */
   public void logError(String message, String details, String context) {
      VerifyResult result = new VerifyResult(message);
      result.setDetails(details);
      result.setContext(context);
      result.setSeverity(97);
      logResult(result);
   }

   /**
    * Uses a severity value distinct from logError.
    */
   public void logInternalError(String message, String details, String context) {
      VerifyResult result = new VerifyResult(message);
      result.setDetails(details);
      result.setContext(context);
      result.setSeverity(99);
      logResult(result);
   }

   /**
    * Warnings still reach the callback, but m_ok changes only if VerifyResult.isError() is true
    * for this severity.
    */
   public void logWarning(String message, String details, String context) {
      VerifyResult result = new VerifyResult(message);
      result.setDetails(details);
      result.setContext(context);
      result.setSeverity(10);
      logResult(result);
   }

   /**
    * Same as logWarning with another severity value; the callback decides how such results are
    * shown.
    */
   public void logPedanticWarning(String message, String details, String context) {
      VerifyResult result = new VerifyResult(message);
      result.setDetails(details);
      result.setContext(context);
      result.setSeverity(50);
      logResult(result);
   }

   /**
    * Same severity value as logError, and it also attaches the throwable as the result's cause.
    */
   public void logException(Throwable t, String message, String details, String context) {
      VerifyResult result = new VerifyResult(message);
      result.setDetails(details);
      result.setContext(context);
      result.setSeverity(97);
      result.setCause(t);
      logResult(result);
   }

   /**
    * Goes to the debug channel, not the callback, so it never affects m_ok or the reported
    * results.
    */
   public void verbose(String message) {
      Debug.VERIFY(message);
   }

   /**
    * Probes for a resource by loading it through the module's class reflector: a non-null stream
    * means it exists, and any exception while loading counts as absent.
    */
   public boolean verifyResourceAvailable(String uri) {
      // short circuit for developer role - resources are not accessible
      if (getRole().isDeveloper()) {
         // The developer role always reports the resource as present, so resource checks never
         // fail for it.
         return true;
      }
      // A missing reflector is logged as an internal error and the resource is reported as
      // unavailable.
      IReflector reflector = getModule().getClassReflector();
      if (reflector == null) {
         logInternalError("Verify was called with an invalid (null) reflector", "An invalid reflector was passed to verify", null);
         return false;
      }
      // make sure specified resource is available
      boolean exists = false;
      InputStream inStream = null;
      try {
         inStream = reflector.loadResource(uri);
      } catch (Exception excIgnored) {
      } finally {
         // The stream is closed straight away because only its presence matters; the null test
         // below uses the variable's reference, not the open stream.
         FileUtil.closeInputStream(inStream);
      }
      exists = (inStream != null);
      return exists;
   }

   //-----------------------------------------------------------------------
   // Internal methods
   //-----------------------------------------------------------------------

   public IRootXmlObject getXml() {
      // Loads the descriptor root with a false argument; a null root is logged as an error, and
      // callers must handle the null return.
      IRootXmlObject xmlRoot = m_module.getXmlRoot(false);
      if (xmlRoot == null) {
         logError("Unable to load deployment descriptors", null, null);
      }
      return xmlRoot;
   }

   /**
    * Returns every reference the module finds, with no filtering for whether it is resolved.
    */
   public Collection findUnresolvedRefs() {
      return m_module.findAllRefs();
   }

   /**
   * Checks that all the beans refs are correctly resolved either by jndi names or by
   * ejb-link. Also checks whether the multisourcing (if jndi name != null && ejb-link != null)
   * targets pointed by both attributes are identical.
   * It also checks that the ejb-refs are made of the correct type (session or entity)
   */
   public boolean checkLinks(IEnvResolver resolver) {
      // try to resolve them
      boolean allRefsResolved = true;

      // get all ejb refs
      Collection allRefs = m_module.findAllRefs();
      // No references means nothing to resolve, so the check passes.
      if (allRefs == null || allRefs.size() == 0) {
         return true;
      }

      // Each reference is checked on its own; the first failed check for a reference logs one
      // message and continue skips its remaining checks, while the overall result stays false.
      for (Iterator it = allRefs.iterator(); it != null && it.hasNext(); ) {
         IEjbRefCommon aRef = (IEjbRefCommon)it.next();
         String beanName;
         String thisRefName = aRef.getEjbRefName();
         // The owning EJB name is used only in messages; references whose container is not an
         // enterprise bean get no bean name in the context.
         if (aRef.getContainer() != null && (aRef.getContainer() instanceof IEnterpriseBean)) {
            beanName = ((IEnterpriseBean)aRef.getContainer()).getEjbName();
         } else {
            beanName = null;
         }

         // A blank name stops every other check for this reference, because the name appears in
         // all later messages.
         if (thisRefName == null || thisRefName.trim().length() == 0) {
            logError("You must specify a non-blank ejb-ref name", (beanName!=null?"Check EJB '"+beanName+"'.":null), null);
            allRefsResolved = false;
            continue;
         }

         // context attached to every message about this reference
         String thisRefContext = "Check EJB " + (aRef instanceof IEjbLocalRef ? "local " : "") + "reference '" + thisRefName + "'" + (beanName!=null? " defined in EJB '"+beanName+"'" : "") + ".";

         // The prefix advice is given only when the callback, cast to AbstractCallback, has
         // pedantic warnings switched on.
         if (!thisRefName.startsWith("ejb/") && ((AbstractCallback)m_callback).getShowPedanticWarnings()) {
            logWarning("It is recommended that EJB reference names start with " + "the prefix \"ejb/\"" + thisRefName, thisRefContext, null);
         }

         // Blank JNDI names and links are set to null, so "   " and a missing value are treated
         // the same below.
         String jName = aRef.getJndiName();
         if (jName != null && jName.trim().length() == 0) {
            jName = null;
         }
         String lName = aRef.getEjbLink();
         if (lName != null && lName.trim().length() == 0) {
            lName = null;
         }

         // The link checks run when a link exists or when both values are missing; a reference
         // with only a JNDI name skips this block and is never marked unresolved.
         if (lName != null || jName == null) {
            if (lName == null && jName == null) {
               String exceptionString = "You have not resolved the EJB reference '" + thisRefName + "'. Either link or jndi name must be specified.";
               logError(exceptionString, thisRefContext, null);
               allRefsResolved = false;
               continue;
            }

            // The resolver is asked for beans matching the link, searching from this module.
            ModuleBeanPair[] mbpair = resolver.findBeansFromLink(lName, m_module);
            // A null array is treated as zero matches.
            int matchNumber = (mbpair == null ? 0 : mbpair.length);
            if (matchNumber == 0) {
               String exceptionString = "Unable to find a bean matching the link '" + lName + "'.";
               logError(exceptionString, thisRefContext, null);
               allRefsResolved = false;
               continue;
            }
            // Ambiguous links are logged as a warning but still make the result false; with two
            // matches the targets read "[A, B]", using each match's fully qualified link name.
            if (matchNumber > 1) {
               String exceptionString = "Multiple beans match the link '" + lName + "'.\n";
               String targets = "[";
               for (int i = 0; i < matchNumber; i++) {
                  if (i > 0) {
                     targets += ", ";
                  }
                  targets += mbpair[i].getFullyQualifiedLinkName();
               }
               targets += "]";
               allRefsResolved = false;
               logWarning(exceptionString + targets, thisRefContext, null);
               continue;
            }

            // tries to discover if the link is made on the correct kind of bean.
            EnumEjbRefType type = aRef.getEjbRefTypeEnum();
            // Exactly one match remains at this point, so the first pair is the target bean.
            IAccessibleBean aBean = mbpair[0].getBean();
            // The declared reference type must match the bean's kind; any type other than session
            // or entity is reported as invalid.
            if (type == EnumEjbRefType.SESSION) {
               if (!(aBean instanceof ISessionBean)) {
                  String exceptionString = "Target of link '" + lName + "' is not of type Session.";
                  logError(exceptionString, thisRefContext, null);
                  allRefsResolved = false;
                  continue;
               }
            } else if (type == EnumEjbRefType.ENTITY) {
               if (!(aBean instanceof IEntityBean)) {
                  String exceptionString = "Target of link '" + lName + "' is not of type Entity.";
                  logError(exceptionString, thisRefContext, null);
                  allRefsResolved = false;
                  continue;
               }
            } else {
               // assert. This should *never* be reached
               String exceptionString = "Invalid type for link '" + lName + "'.";
               logError(exceptionString, thisRefContext, null);
               allRefsResolved = false;
               continue;
            }

            // tries to discover if homes match
            if (aRef instanceof IEjbRef) {
               // Remote references compare their home and remote interfaces with the target bean;
               // both must be non-blank first, and each must equal the bean's value exactly as a
               // string.
               String someHome = ((IEjbRef)aRef).getHome();
               String someRemote = ((IEjbRef)aRef).getRemote();
               if (someHome == null || someHome.trim().length() == 0) {
                  logError("EJB reference '" + thisRefName + "' has an undefined home.", thisRefContext, null);
                  allRefsResolved = false;
                  continue;
               }
               if (someRemote == null || someRemote.trim().length() == 0) {
                  logError("EJB reference '" + thisRefName + "' has an undefined remote interface.", thisRefContext, null);
                  allRefsResolved = false;
                  continue;
               }

               String realHome = aBean.getHome();
               String realRemote = aBean.getRemote();
               if (!someHome.equals(realHome)) {
                  String exceptionString = "Unmatched home interfaces between the EJB reference '" + thisRefName + "' and the associated link '" + lName + "'.\n";
                  String trail = "'" + someHome + "' and '" + realHome + "' should match.";
                  logError(exceptionString + trail, thisRefContext, null);
                  allRefsResolved = false;
                  continue;
               }
               if (!someRemote.equals(realRemote)) {
                  String exceptionString = "Unmatched remote interfaces between the EJB reference '" + thisRefName + "' and the associated link '" + lName + "'.\n";
                  String trail = "'" + someRemote + "' and '" + realRemote + "' should match.";
                  logError(exceptionString + trail, thisRefContext, null);
                  allRefsResolved = false;
                  continue;
               }
               // if possible, verify that the bean refered via the jndi name is the same than
               // the one refered with the ejb-link (in case of multi-sourcing)
               if (jName != null && !aBean.getJndiHomeName().equals(jName)) {
                  String exceptionString = "Unmatched beans pointed by link and jndi-name. The link '" + lName + "' will take precedence.";
                  logWarning(exceptionString, thisRefContext, null);
               }
            } else {
               // same treatement for local beans
               String someLocalHome = ((IEjbLocalRef)aRef).getLocalHome();
               String someLocal = ((IEjbLocalRef)aRef).getLocal();
               if (someLocalHome == null || someLocalHome.trim().length() == 0) {
                  logError("EJB local reference '" + thisRefName + "' has an undefined home.", thisRefContext, null);
                  allRefsResolved = false;
                  continue;
               }
               if (someLocal == null || someLocal.trim().length() == 0) {
                  logError("EJB local reference '" + thisRefName + "' has an undefined local interface.", thisRefContext, null);
                  allRefsResolved = false;
                  continue;
               }

               String realLocalHome = aBean.getLocalHome();
               String realLocal = aBean.getLocal();
               if (!someLocalHome.equals(realLocalHome)) {
                  String exceptionString = "Unmatched home interfaces between the EJB local reference '" + thisRefName + "' and the associated bean.\n";
                  String trail = "'" + someLocalHome + "' and '" + realLocalHome + "' should match.";
                  logError(exceptionString + trail, thisRefContext, null);
                  allRefsResolved = false;
                  continue;
               }
               if (!someLocal.equals(realLocal)) {
                  String exceptionString = "Unmatched local interfaces between the EJB local reference '" + thisRefName + "' and the associated bean.\n";
                  String trail = "'" + someLocal + "' and '" + realLocal + "' should match.";
                  logError(exceptionString + trail, thisRefContext, null);
                  allRefsResolved = false;
                  continue;
               }
               // if possible, verify that the bean refered via the jndi name is the same than
               // the one refered with the ejb-link (in case of multi-sourcing)
               if (jName != null && !aBean.getJndiLocalHomeName().equals(jName)) {
                  String exceptionString = "Unmatched beans pointed by link and jndi-name. The link '" + lName + "' will take precedence.";
                  logWarning(exceptionString, thisRefContext, null);
               }
            }
         }
      }
      // True only when no reference hit a failing check; skipped JNDI-only references do not
      // affect it.
      return allRefsResolved;
   }

   /**
    * The convenience form runs as deployer and logs to the default stderr callback.
    */
   public boolean doVerify() {
      return doVerify(VerifyRole.DEPLOYER, null);
   }

   /**
    * Synchronized because each run overwrites the shared fields m_ok, m_role, m_callback and
    * m_resolver; two runs on one verifier at once would mix their state.
    */
   public synchronized boolean doVerify(VerifyRole roleIn, IVerifyCallback callbackIn) {
      // we are optimistic...
      m_ok = true;
      m_role = roleIn;
      m_callback = callbackIn;

      // default to stderr
      if (m_callback == null) {
         // The callback must exist before the role warning below, because logging goes through it.
         m_callback = new StderrCallback();
      }

      // make sure that the role parameter is correct
      if ((m_role == null) || (m_role.getRoleName() == null)) {
         logWarning("Verify was called with invalid or unknown role", "An invalid role was passed to verify, will continue verify with role set to 'deployer'", null);
         m_role = VerifyRole.DEPLOYER;
      }

      // make sure module was provided
      if (m_module == null) {
         // This returns before callback.start, so a run with no module never gets a matching end
         // call.
         logInternalError("Verify was called with invalid module", "An invalid module was passed to verify", null);
         return m_ok;
      }

      // Paired with end at the end of the method; everything logged in between belongs to this
      // module's run.
      m_callback.start(m_module, m_role);

      // access xml to force load (triggers xml checks)
      getXml();

      // verify archive
      checkArchive();

      // perform verification of the xml descriptors
      doXmlChecks();

      // perform pre submodules verify operations
      m_ok &= preSubmoduleVerify();

      // A null submodule array is treated as empty.
      IModule submodules[] = m_module.getSubModules();
      int mLength = ((submodules == null) ? 0 : submodules.length);
      for (int i = 0; i < mLength; i++) {
         // Submodules are verified by their own verifiers, which reset their own m_ok; only the
         // returned boolean is ANDed into this run.
         IVerifier verifier = submodules[i].getVerifier();

         // make sure there is a verifier
         if (verifier == null) {
            // The submodule's URI goes into the context argument of the internal error.
            logInternalError("No verifier found", "No verifier was found for this module", submodules[i].getUri());
            continue;
         }

         // check for module filter by role URI
         String compareRoleUri = m_role.getUri();
         // A role URI restricts the run to submodules with exactly that URI; a null URI lets every
         // submodule through.
         if ((compareRoleUri != null) &&
         !compareRoleUri.equals(submodules[i].getUri())) {
            continue;
         }

         // check for module filter by role type
         Class compareRoleType = m_role.getModuleType();
         // The role's module type must equal the submodule's runtime class exactly; subclasses of
         // that type are skipped.
         if ((compareRoleType != null) &&
         (compareRoleType != submodules[i].getClass())) {
            continue;
         }

         // The same role and callback are passed on, so all nested results reach a single
         // callback.
         m_ok &= verifier.doVerify(m_role, m_callback);
      }

      // The resolver is taken only after submodules have run, just before link checking.
      m_resolver = m_module.getResolver();
      // only clear the resolver cache for a top-level module
      if (m_module.getParentModule() == null) {
         m_resolver.clearCache();
      }

      // perform post submodules verify operations
      m_ok &= postSubmoduleVerify();

      // check and resolve links between refs and beans
      m_ok &= checkLinks(m_resolver);

      // Called on every path that passed the module check, after link checking.
      m_callback.end(m_module, m_role);

      return m_ok;
   }

   /**
    * The context-based overload does nothing here and returns null.
    */
   public VerifierExceptions doVerify(VerifyContext context) {
      // context unused by AbstractVerifier.
      return null;
   }

   /**
    * Validation errors are collected only when the blueprint's parser type is "nonvalidating"; any
    * other parser type yields an empty list.
    */
   public Collection getValidationErrors(IRootXmlObject xmlRoot) {
      if (m_module.getBlueprint().getParserType().equals("nonvalidating")) {
         return formatErrorList((ErrorList)xmlRoot.getValidationErrors(), null);
      }
      return new ArrayList(); // return empty list
   }

   /**
    * Turns an XML toolkit error list into results: each ElementError gives one "Missing element"
    * result, and each OrErrorList gives one result listing its alternatives on separate lines. Any
    * other entry is ignored, and a null list gives an empty collection.
    */
   public static Collection formatErrorList(ErrorList errorList, String context) {
      ArrayList results = new ArrayList();
      // collect missing element errors provided by DOM validation
      Iterator it = errorList==null ? null : errorList.iterator();
      while (it!=null && it.hasNext()) {
         Object next = it.next();

         // The element text comes from ElementError.toString with three flags, and the result gets
         // the same severity value that logError uses.
         if (next instanceof ElementError) {
            ElementError element = (ElementError)next;
            String elementString = element.toString(true, false, true);
            VerifyResult result = new VerifyResult("Missing element: " + elementString);
            result.setSeverity(97);
            result.setContext(context);
            results.add(result);
         }
         else if (next instanceof OrErrorList) {
            OrErrorList orErrorList = (OrErrorList)next;
            Iterator orIt = orErrorList.iterator();
            boolean hasOr = false;
            FastStringBuffer desc = new FastStringBuffer("Missing one of the following elements:");
            while (orIt!=null && orIt.hasNext()) {
               Object nextOr = orIt.next();
               if (nextOr instanceof ElementError) {
                  ElementError element = (ElementError)nextOr;
                  String elementString = element.toString(true, false, true);
                  hasOr = true;
                  desc.append("\n");
                  desc.append(elementString);
               }
            }
            // An alternative list with no ElementError entries produces no result.
            if (hasOr) {
               VerifyResult result = new VerifyResult(desc.toString());
               result.setSeverity(97);
               result.setContext(context);
               results.add(result);
            }
         }
      }
      return results;
   }

   //-----------------------------------------------------------------------
   // Xml checks
   //-----------------------------------------------------------------------
   public void doXmlChecks() {
      // get xml
      IRootXmlObject xmlRoot = m_module.getXmlRoot(false);
      // No descriptor root means getXml has already logged the failure, so there is nothing to
      // check.
      if (xmlRoot == null) {
         return; // will already have triggered error
      }

      // do xml validation checks
      Collection list = new ArrayList();

      // start with parse errors
      Collection x = xmlRoot.getParseErrors();
      // Parse errors come before validation errors, and results are logged only after both are
      // collected so they keep that order.
      if (x != null) {
         list.addAll(x);
      }

      // then validation errors
      x = getValidationErrors(xmlRoot);
      // getValidationErrors never returns null in this class, but an override might, so the null
      // check stays.
      if (x != null) {
         list.addAll(x);
      }

      // process each log item.
      // this is done ex post facto in order to preserve order.
      Iterator it = list == null ? null : list.iterator();
      while (it!=null && it.hasNext()) {
         // Parse errors are cast to VerifyResult, so getParseErrors must return VerifyResult items
         // only.
         VerifyResult result = (VerifyResult)it.next();
         logResult(result);
      }
   }

   /**
    * Checks that any large or small icon named by the descriptor can be loaded; the developer role
    * skips it, just as verifyResourceAvailable does.
    */
   public void verifyCommonDescriptor(ICommonDescriptor cd) {
      if (getRole().isDeveloper()) {
         return;
      }
      String resourceName = cd.getLargeIconFilename();
      if (!StrUtil.isBlank(resourceName)) {
         verbose("checking large icon resource specified is available " + resourceName);
         // A missing icon is only a warning, and the two icons are checked independently.
         if (!verifyResourceAvailable(resourceName)) {
            logWarning("Invalid large icon uri", "Unable to locate a resource corresponding to the given uri" + "\n" + "Uri: " + resourceName, null);
         }
      }
      resourceName = cd.getSmallIconFilename();
      if (!StrUtil.isBlank(resourceName)) {
         verbose("checking small icon resource specified is available " + resourceName);
         if (!verifyResourceAvailable(resourceName)) {
            logWarning("Invalid small icon uri", "Unable to locate a resource corresponding to the given uri" + "\n" + "Uri: " + resourceName, null);
         }
      }
   }

   /**
    * Checks the archive's file extension against the module kind, then scans its XML entries for
    * descriptors that are misplaced or belong to another module kind.
    */
   public void checkArchive() {
      String expectedExtension;
      String uri = m_module.getUri();
      // Modules given as a bare XML file have no archive extension, so the extension check applies
      // only to other URIs.
      if ((uri != null) && !ArchiveUtil.isXmlFile(uri)) {
         // check that extension matches
         String extension = FileUtil.getExtension(FileUtil.adjustSeparators(uri));
         expectedExtension = null;
         // These are independent ifs, not an else chain, so if a module matched more than one type
         // the last match would set the extension; a module matching none leaves it null.
         if (m_module instanceof ApplicationModule) {
            expectedExtension = "ear";
         }
         if (m_module instanceof WebModule) {
            expectedExtension = "war";
         }
         if (m_module instanceof ClientModule) {
            expectedExtension = "jar";
         }
         if (m_module instanceof JndiModule) {
            expectedExtension = "dar";
         }
         if (m_module instanceof ConnectorModule) {
            expectedExtension = "rar";
         }
         if (m_module instanceof EjbModule) {
            expectedExtension = "jar";
         }
         if (m_module instanceof LibraryModule) {
            expectedExtension = "jar";
         }
         // For example, "site.jar" on a web module warns, because war is expected; a null expected
         // extension warns for any non-null extension.
         if (!GenUtil.equalObjects(extension, expectedExtension)) {
            // a library packaged as a .zip is accepted without warning
            boolean reportWarning = true;
            // A library packaged with a "zip" extension is accepted without a warning.
            if ((m_module instanceof LibraryModule) && (GenUtil.equalObjects(extension, "zip"))) {
               reportWarning = false;
            }
            if (reportWarning) {
               logWarning(StrUtil.ripple("A non-standard extension '{1}' is used for this {2} module. This might mean that some xml files are missing.", extension, m_module.getModuleType().toLowerCase()), null, null);
            }
         }
      }

      // check archive contains deployment descriptors of this module type (warn if not)
      IArchive archive = m_module.getArchive();
      // The entry scan runs only when the module has an archive; a module without one skips it.
      if (archive != null) {
         IDescriptorStorage standardStorage = m_module.getStandardDescriptorStorage();
         String standardXmlUri = (standardStorage == null ? null : standardStorage.getPath());
         IDescriptorStorage vendorStorage = m_module.getVendorDescriptorStorage();
         String vendorXmlUri = (vendorStorage == null ? null : vendorStorage.getPath());
         // A null entry list is treated as empty, and null entries are skipped.
         String[] entries = archive.listEntries(false);
         int cnt = ((entries == null) ? 0 : entries.length);
         for (int ii = 0; ii < cnt; ii++) {
            String entryUri = entries[ii];
            if (entryUri == null) {
               continue;
            }

            // skip non xml files
            if (!ArchiveUtil.isXmlFile(entryUri)) {
               continue;
            }

            // skip "permitted" descriptors
            if (entryUri.equals(standardXmlUri)) {
               continue;
            }
            if (entryUri.equals(vendorXmlUri)) {
               continue;
            }
            // Application modules may also carry the JNDI descriptor at the path given by
            // DTD_JNDI_BOR_1_2, so that entry is not reported for them.
            if (m_module instanceof ApplicationModule) {
               if (entryUri.equals(DescriptorList.DTD_JNDI_BOR_1_2.getXmlPath())) {
                  continue;
               }
            }

            // check if this entry is a descriptor that is valid for an archive of this type
            String filePart = entryUri;
            // The lookup uses only the file name, so "META-INF/ejb-jar.xml" and "x/ejb-jar.xml"
            // both look up "ejb-jar.xml"; the full path is compared afterwards.
            filePart = FileUtil.adjustSeparators(filePart);
            filePart = FileUtil.getFilename(filePart);
            DescriptorPair descriptorPair = (DescriptorPair)DescriptorList.getFileToDescriptorPairMapping().get(filePart);
            // File names not in the descriptor mapping are not known descriptors and raise
            // nothing.
            if (descriptorPair == null) {
               // an unknown/unrelated descriptor -- ignore
               continue;
            }

            // the file-name is a standard descriptor -- make sure it is in the correct location
            boolean validUri = false;
            // An entry is in a valid place only if its full path equals the standard or vendor
            // path of the mapped descriptor pair; either side of the pair may be null.
            DescriptorData standardDd = descriptorPair.getStandard(); // maybe null
            DescriptorData vendorDd = descriptorPair.getVendor(); // maybe null
            if ((standardDd != null) && entryUri.equals(standardDd.getXmlPath())) {
               validUri = true;
            } else if ((vendorDd != null) && entryUri.equals(vendorDd.getXmlPath())) {
               validUri = true;
            }

            // A known descriptor name in any other folder produces a warning naming both the file
            // name and the full entry path.
            if (!validUri) {
               // extra/ignored descriptor [this file-name is in the wrong folder]
               logWarning(StrUtil.ripple("{1} is present but will be ignored [in wrong folder {2}].", filePart, entryUri), null, null);
            } else {
               // Entries in a valid place branch on whether the descriptor pair's module class
               // name equals this module's class name.
               if (descriptorPair.getModuleClass().equals(m_module.getClass().getName())) {
                  // extra/ignored descriptor [DOCTYPE indicates different J2EE version]
                  logWarning(StrUtil.ripple("{1} is present but will be ignored [DOCTYPE indicates different J2EE version].", entryUri), null, null);
               } else {
                  // In a library a descriptor of another kind is only a warning, with a hint when
                  // the parent is an application module; in any other module it is logged as an
                  // error, which fails the run.
                  if (m_module instanceof LibraryModule) {
                     String warnStr = StrUtil.ripple("Deployment descriptor '{1}' is present in this library.", entryUri);
                     IModule parent = m_module.getParentModule();
                     if (parent instanceof ApplicationModule) {
                        warnStr += " You may want to check that the module list in application.xml is correct.";
                     }
                     logWarning(warnStr, null, null);
                  } else {
                     // descriptor of different module found -> ambiguous type
                     logError(StrUtil.ripple("Ambiguous module type. An additional deployment descriptor '{1}' is present. You should not include multiple deployment descriptor types in a single archive.", entryUri), null, null);
                  }
               }
            }
         }
      }
   }

   // General method for resource references
   public void verifyResourceRefs(IResourceRefParent parentBean) {
      // Message context names the owning EJB when the parent is an enterprise bean, and is null
      // otherwise.
      String context = (parentBean instanceof IEnterpriseBean) ?
                       "Check EJB '" + ((IEnterpriseBean)parentBean).getEjbName() + "'." :
                       null;
      // A null parent or a null list means there are no resource references to check.
      final Collection resourceRefs = (parentBean == null) ? null : parentBean.getResourceRefList();
      Iterator refs = (resourceRefs == null) ? null : resourceRefs.iterator();
      while (refs != null && refs.hasNext()) {
         IResourceRef resourceRef = (IResourceRef)refs.next();
         String resRefName = resourceRef.getResRefName();
         // A blank name skips the other checks for this reference, since they quote the name.
         if (StrUtil.isBlank(resRefName)) {
            String exceptionString = "resource-ref name should not be blank";
            logError(exceptionString, context, null);
            continue;
         }
         // check that the jndiname is filled and does not have the same name as the resource-ref-name
         String jndiname = resourceRef.getJndiName();
         // A missing JNDI binding is an error, but the loop goes on to the equality test, which
         // cannot match a null JNDI name.
         if (StrUtil.isBlank(jndiname)) {
            String exceptionString = "Must specify a binding to a jndi-name for the resource-ref '" + resRefName + "'.";
            logError(exceptionString, context, null);
         }

         // make sure jndiname is not the same (illegal)
         if (resRefName.equals(jndiname)) {
            String exceptionString = "resource-ref-name and jndi-name for the resource-ref '" + resRefName + "' must not be the same.";
            logError(exceptionString, context, null);
         }
      }
   }

   // General method for env entries
   public void verifyEnvEntries(IEnvEntryParent parentBean) {
      // Context is built as in verifyResourceRefs; a null parent or a null list gives nothing to
      // check.
      String context = (parentBean instanceof IEnterpriseBean) ?
                       "Check EJB '" + ((IEnterpriseBean)parentBean).getEjbName() + "'." :
                       null;
      final Collection envEntries = (parentBean == null) ? null : parentBean.getEnvEntryList();
      Iterator entries = (envEntries == null) ? null : envEntries.iterator();
      while (entries != null && entries.hasNext()) {
         IEnvEntry envEntry = (IEnvEntry)entries.next();
         // check that the name is not blank
         String name = envEntry.getEnvEntryName();
         // A blank name or a blank type ends the checks for this entry; later messages depend on
         // both.
         if (StrUtil.isBlank(name)) {
            String exceptionString = "env-entry name should not be blank";
            logError(exceptionString, context, null);
            continue;
         }
         // check that the type is not blank
         String type = envEntry.getEnvEntryType();
         if (StrUtil.isBlank(type)) {
            String exceptionString = "env-entry type for '" + name + "' should not be blank";
            logError(exceptionString, context, null);
            continue;
         }
         // check that the type is a known one
         com.borland.enterprise.util.Enum enumType = envEntry.getEnvEntryTypeEnum();
         // A null enum or a negative enum value marks the type as unknown; this does not stop the
         // value check below, so one entry can log two errors.
         if (enumType == null || enumType.getValue() < 0) {
            String exceptionString = "Invalid type '" + type + "' for env-entry: " + name;
            logError(exceptionString, context, null);
         }

         // the value must be convertible to the declared type
         String valueString = envEntry.getEnvEntryValue();
         // The value is valid only if converting it to the declared type succeeds; any Throwable
         // counts as an invalid value, and a null value appears as '' in the message.
         try {
            envEntry.getEnvEntryObjectValue();
         } catch (Throwable ignored) {
            if (valueString == null) {
               valueString = "";
            }
            String exceptionString = "Invalid value '" + valueString + "' for env-entry: " + name;
            logError(exceptionString, context, null);
         }
      }
   }

   // General method for resource env refs
   public void verifyResourceEnvRefs(IResourceEnvRefParent parentBean) {
      // Context is built as in verifyResourceRefs; a null parent or a null list gives nothing to
      // check.
      String context = (parentBean instanceof IEnterpriseBean) ?
                       "Check EJB '" + ((IEnterpriseBean)parentBean).getEjbName() + "'." :
                       null;
      final Collection resourceEnvRefs = (parentBean == null) ? null : parentBean.getResourceEnvRefList();
      Iterator refs = (resourceEnvRefs == null) ? null : resourceEnvRefs.iterator();
      while (refs != null && refs.hasNext()) {
         IResourceEnvRef resEnvRef = (IResourceEnvRef)refs.next();
         String refName = resEnvRef.getResourceEnvRefName();
         // A blank name or a blank type ends the checks for this reference, while a missing JNDI
         // binding is logged as an error at the end.
         if (StrUtil.isBlank(refName)) {
            String exceptionString = "resource-env-ref-name should not be blank";
            logError(exceptionString, context, null);
            continue;
         }
         if (StrUtil.isBlank(resEnvRef.getResourceEnvRefType())) {
            String exceptionString = "resource-env-ref-type for '" + refName + "' should not be blank";
            logError(exceptionString, context, null);
            continue;
         }
         if (StrUtil.isBlank(resEnvRef.getJndiName())) {
            String exceptionString = "Must specify a binding to a jndi-name for the resource-env-ref '" + refName + "'";
            logError(exceptionString, context, null);
         }
      }
   }
}
