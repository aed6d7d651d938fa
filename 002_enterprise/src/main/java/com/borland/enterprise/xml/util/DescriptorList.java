package com.borland.enterprise.xml.util;

import com.borland.enterprise.util.FileUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 *   This class is used to hold information about DTD descriptors.
 *
 *
 */

public class DescriptorList
{
    /**
     * Module-level J2EE versions. A pair's third constructor argument is one of these, while each
     * DescriptorData carries its own DTD version, so PAIR_WAR_2_2 holds "2.2" descriptors under
     * J2EE_1_2.
     */
    public final static String J2EE_1_2                = "1.2";
    public final static String J2EE_1_3                = "1.3";

    /**
     * Differs from the remote URL of DTD_WAR_SUN_2_2 only by "2.2" against "2_2". The last static
     * block maps this spelling as well, so documents using either form resolve.
     */
    public final static String OLD_WEB_URL = "http://java.sun.com/j2ee/dtds/web-app_2.2.dtd";

    public final static String MODULE_XML = "META-INF/module-borland.xml";

    public final static DescriptorData DTD_EAR_SUN_1_2
	= new DescriptorData (J2EE_1_2,
			      "META-INF/application.xml",
			      "-//Sun Microsystems, Inc.//DTD J2EE Application 1.2//EN",
			      "http://java.sun.com/j2ee/dtds/application_1_2.dtd",
			      "com/borland/enterprise/xml/dtds/application_1_2.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std",
			      true);

    public final static DescriptorData DTD_EAR_BOR_1_2
	= new DescriptorData (J2EE_1_2,
			      "META-INF/application-inprise.xml",
			      "-//Borland Corporation//DTD J2EE Application 1.2//EN",
			      "http://www.borland.com/devsupport/appserver/dtds/application_1_2-inprise.dtd",
			      "com/borland/enterprise/xml/dtds/application_1_2-inprise.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop",
			      true);

    /**
     * Every pair constructor calls setPair on its standard and vendor descriptors, so each
     * DescriptorData declared here is passed to exactly one pair constructor.
     */
    public final static DescriptorPair PAIR_EAR_1_2
	= new DescriptorPair (DTD_EAR_SUN_1_2, DTD_EAR_BOR_1_2, J2EE_1_2,
			      true,
			      "com.borland.enterprise.xml.toolkit.impl.ear.v1_2",
			      "application", 
			      "Application", 
			      "com.borland.enterprise.module.ApplicationModule");

    public final static DescriptorData DTD_EAR_SUN_1_3
	= new DescriptorData (J2EE_1_3,
			      "META-INF/application.xml",
			      "-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN",
			      "http://java.sun.com/dtd/application_1_3.dtd",
			      "com/borland/enterprise/xml/dtds/application_1_3.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std", 
			      true);

    public final static DescriptorData DTD_EAR_BOR_1_3
	= new DescriptorData (J2EE_1_3,
			      "META-INF/application-borland.xml",
			      "-//Borland Software Corporation//DTD J2EE Application 1.3//EN",
			      "http://www.borland.com/devsupport/appserver/dtds/application_1_3-borland.dtd",
			      "com/borland/enterprise/xml/dtds/application_1_3-borland.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop",
			      true);

    public final static DescriptorPair PAIR_EAR_1_3
	= new DescriptorPair (DTD_EAR_SUN_1_3, DTD_EAR_BOR_1_3, J2EE_1_3,
			      true,
			      "com.borland.enterprise.xml.toolkit.impl.ear.v1_3",
			      "application", 
			      "Application", 
			      "com.borland.enterprise.module.ApplicationModule");

    public final static DescriptorData DTD_WAR_SUN_2_2
	= new DescriptorData ("2.2",
			      "WEB-INF/web.xml",
			      "-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN",
			      "http://java.sun.com/j2ee/dtds/web-app_2_2.dtd",
			      "com/borland/enterprise/xml/dtds/web-app_2_2.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.war.v2_2.std",
			      true);

    public final static DescriptorData DTD_WAR_BOR_2_2
	= new DescriptorData ("2.2",
			      "WEB-INF/web-inprise.xml",
			      "-//Borland Corporation//DTD Web Application 2.2//EN",
			      "http://www.borland.com/devsupport/appserver/dtds/web-app_2_2-inprise.dtd",
			      "com/borland/enterprise/xml/dtds/web-app_2_2-inprise.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop",
			      true);

    public final static DescriptorPair PAIR_WAR_2_2
	= new DescriptorPair (DTD_WAR_SUN_2_2, DTD_WAR_BOR_2_2, J2EE_1_2,
			      true,
			      "com.borland.enterprise.xml.toolkit.impl.war.v2_2",
			      "web-app", 
			      "WebApp", 
			      "com.borland.enterprise.module.WebModule");

    public final static DescriptorData DTD_WAR_SUN_2_3
	= new DescriptorData ("2.3",
			      "WEB-INF/web.xml",
			      "-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN",
			      "http://java.sun.com/dtd/web-app_2_3.dtd",
			      "com/borland/enterprise/xml/dtds/web-app_2_3.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.war.v2_3.std",
			      true);

    public final static DescriptorData DTD_WAR_BOR_2_3
	= new DescriptorData ("2.3",
			      "WEB-INF/web-borland.xml",
			      "-//Borland Software Corporation//DTD Web Application 2.3//EN",
			      "http://www.borland.com/devsupport/appserver/dtds/web-app_2_3-borland.dtd",
			      "com/borland/enterprise/xml/dtds/web-app_2_3-borland.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop",
			      true);

    public final static DescriptorPair PAIR_WAR_2_3
	= new DescriptorPair (DTD_WAR_SUN_2_3, DTD_WAR_BOR_2_3, J2EE_1_3,
			      true,
			      "com.borland.enterprise.xml.toolkit.impl.war.v2_3",
			      "web-app", 
			      "WebApp",
			      "com.borland.enterprise.module.WebModule");

    /**
     * This descriptor gets no pair of its own. It joins both web-app pairs as an extra descriptor
     * in the static block below. Its root class is set there because getExtraClass reads the root
     * class from the extra descriptor, not from the pair.
     */
    public final static DescriptorData DTD_WEB_SERVICES_1_1
	= new DescriptorData ("1.1",
			      "WEB-INF/server-config.wsdd",
			      "",
			      "http://www.borland.com/devsupport/appserver/dtds/web-services_1_1.dtd",
			      "com/borland/enterprise/xml/dtds/web-services_1_1.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd",
			      false);

    /**
     * Static initializers run in textual order, so this block must stay below
     * DTD_WEB_SERVICES_1_1, PAIR_WAR_2_2 and PAIR_WAR_2_3. Placed earlier, it would see those
     * fields as null.
     */
    static
    {
	DTD_WEB_SERVICES_1_1.setRootClass ("Deployment");
	// The same object is added to both pairs, and setPair is called on it each time. The call for
	// PAIR_WAR_2_3 comes last.
	PAIR_WAR_2_2.addExtraDescriptor (DTD_WEB_SERVICES_1_1);
	PAIR_WAR_2_3.addExtraDescriptor (DTD_WEB_SERVICES_1_1);
    }

    public final static DescriptorData DTD_RAR_SUN_1_0
        = new DescriptorData ("1.0",
                              "META-INF/ra.xml",
			      "-//Sun Microsystems, Inc.//DTD Connector 1.0//EN",
			      "http://java.sun.com/dtd/connector_1_0.dtd",
			      "com/borland/enterprise/xml/dtds/connector_1_0.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std", 
			      true);

    public final static DescriptorData DTD_RAR_BOR_1_0
	= new DescriptorData ("1.0",
                              "META-INF/ra-borland.xml",
			      "-//Borland Corporation//DTD Connector 1.0//EN",
			      "http://www.borland.com/devsupport/appserver/dtds/connector_1_0-borland.dtd",
			      "com/borland/enterprise/xml/dtds/connector_1_0-borland.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop",
			      true);

    public final static DescriptorPair PAIR_RAR_1_0
	= new DescriptorPair (DTD_RAR_SUN_1_0, DTD_RAR_BOR_1_0, J2EE_1_3,
			      true,
			      "com.borland.enterprise.xml.toolkit.impl.rar.v1_0",
			      "connector",
			      "Connector",
                              "com.borland.enterprise.module.ConnectorModule");

    public final static DescriptorData DTD_CLIENT_SUN_1_2
	= new DescriptorData (J2EE_1_2,
                              "META-INF/application-client.xml",
			      "-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.2//EN",
			      "http://java.sun.com/j2ee/dtds/application-client_1_2.dtd",
			      "com/borland/enterprise/xml/dtds/application-client_1_2.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.client.v1_2.std", 
			      true);

    public final static DescriptorData DTD_CLIENT_BOR_1_2
	= new DescriptorData (J2EE_1_2,
                              "META-INF/application-client-inprise.xml",
			      "-//Borland Corporation//DTD J2EE Application Client 1.2//EN",
			      "http://www.borland.com/devsupport/appserver/dtds/application-client_1_2-inprise.dtd",
			      "com/borland/enterprise/xml/dtds/application-client_1_2-inprise.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop",
			      true);

    public final static DescriptorPair PAIR_CLIENT_1_2
	= new DescriptorPair (DTD_CLIENT_SUN_1_2, DTD_CLIENT_BOR_1_2, J2EE_1_2,
			      true,
			      "com.borland.enterprise.xml.toolkit.impl.client.v1_2",
			      "application-client", 
			      "ApplicationClient", 
                              "com.borland.enterprise.module.ClientModule");

    public final static DescriptorData DTD_CLIENT_SUN_1_3
	= new DescriptorData (J2EE_1_3,
                              "META-INF/application-client.xml",
			      "-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.3//EN",
			      "http://java.sun.com/dtd/application-client_1_3.dtd",
			      "com/borland/enterprise/xml/dtds/application-client_1_3.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.client.v1_3.std", 
			      true);
    
    public final static DescriptorData DTD_CLIENT_BOR_1_3
	= new DescriptorData (J2EE_1_3,
                              "META-INF/application-client-borland.xml",
			      "-//Borland Software Corporation//DTD J2EE Application Client 1.3//EN",
			      "http://www.borland.com/devsupport/appserver/dtds/application-client_1_3-borland.dtd",
			      "com/borland/enterprise/xml/dtds/application-client_1_3-borland.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop",
			      true);

    public final static DescriptorPair PAIR_CLIENT_1_3
	= new DescriptorPair (DTD_CLIENT_SUN_1_3, DTD_CLIENT_BOR_1_3, J2EE_1_3,
			      true,
			      "com.borland.enterprise.xml.toolkit.impl.client.v1_3",
			      "application-client", 
			      "ApplicationClient",
                              "com.borland.enterprise.module.ClientModule");

    public final static DescriptorData DTD_JNDI_BOR_1_2
	= new DescriptorData (J2EE_1_2,
                              "META-INF/jndi-definitions.xml",
			      "-//Borland Corporation//DTD JndiDefinitions//EN",
			      "http://www.borland.com/devsupport/appserver/dtds/jndi-definitions.dtd",
			      "com/borland/enterprise/xml/dtds/jndi-definitions.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.jndi.v1_2.std",
                              true);

    /**
     * The Borland JNDI descriptor sits in the standard slot with no vendor. As a result,
     * registerInfo treats its file name as a standard one and getStandardClass is non-null for
     * this pair.
     */
    public final static DescriptorPair PAIR_JNDI_1_2
	= new DescriptorPair (DTD_JNDI_BOR_1_2, null, J2EE_1_2,
			      false,
			      "com.borland.enterprise.xml.toolkit.impl.jndi.v1_2",
			      "jndi-definitions", 
			      "JndiDefinitions", 
                              "com.borland.enterprise.module.JndiModule");

    public final static DescriptorData DTD_EJB_SUN_1_1
	= new DescriptorData ("1.1",
			      "META-INF/ejb-jar.xml",
			      "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN",
			      "http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd",
			      "com/borland/enterprise/xml/dtds/ejb-jar_1_1.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std",
			      true);

    public final static DescriptorData DTD_EJB_BOR_1_1
	= new DescriptorData ("1.1",
                              "META-INF/ejb-inprise.xml",
			      "-//Inprise Corporation//DTD Enterprise JavaBeans 1.1//EN",
			      "http://www.borland.com/devsupport/appserver/dtds/ejb-inprise.dtd",
			      "com/borland/enterprise/xml/dtds/ejb-inprise.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop",
			      true);

    public final static DescriptorPair PAIR_EJB_1_1
	= new DescriptorPair (DTD_EJB_SUN_1_1, DTD_EJB_BOR_1_1, J2EE_1_2,
			      true,
			      "com.borland.enterprise.xml.toolkit.impl.ejb.v1_1",
			      "ejb-jar", 
			      "EjbJar", 
                              "com.borland.enterprise.module.EjbModule");

    public final static DescriptorData DTD_EJB_SUN_2_0
	= new DescriptorData ("2.0",
			      "META-INF/ejb-jar.xml",
			      "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN",
			      "http://java.sun.com/dtd/ejb-jar_2_0.dtd",
                              "com/borland/enterprise/xml/dtds/ejb-jar_2_0.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std", 
			      true);

    public final static DescriptorData DTD_EJB_BOR_2_0
	= new DescriptorData ("2.0",
			      "META-INF/ejb-borland.xml",
			      "-//Borland Software Corporation//DTD Enterprise JavaBeans 2.0//EN",
			      "http://www.borland.com/devsupport/appserver/dtds/ejb-jar_2_0-borland.dtd",
			      "com/borland/enterprise/xml/dtds/ejb-jar_2_0-borland.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop",
			      true);

    public final static DescriptorPair PAIR_EJB_2_0
	= new DescriptorPair (DTD_EJB_SUN_2_0, DTD_EJB_BOR_2_0, J2EE_1_3,
			      true,
			      "com.borland.enterprise.xml.toolkit.impl.ejb.v2_0",
			      "ejb-jar", 
			      "EjbJar", 
                              "com.borland.enterprise.module.EjbModule");

    public final static DescriptorData DTD_TOMCAT_4_0
	= new DescriptorData ("4.0",
			      "server.xml",
			      "",
			      "http://www.borland.com/devsupport/appserver/dtds/Tomcat4Config_1.dtd",
			      "com/borland/enterprise/xml/dtds/tomcat_config_4_0.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std",
			      false);

    public final static DescriptorPair PAIR_TOMCAT_4_0
	= new DescriptorPair (DTD_TOMCAT_4_0, null, J2EE_1_3,
			      false,
			      "com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0",
			      "Server", "Server", "");

    public final static DescriptorData DTD_TOMCAT_MONITOR_4_0
	= new DescriptorData ("4.0",
			      "tomcat_monitor.xml",
			      "",
			      "http://www.borland.com/devsupport/appserver/dtds/tomcat_monitor_4_0.dtd",
			      "com/borland/enterprise/xml/dtds/tomcat_monitor_4_0.dtd",
			      "com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std",
			      true);

    public final static DescriptorPair PAIR_TOMCAT_MONITOR_4_0
	= new DescriptorPair (DTD_TOMCAT_MONITOR_4_0, null, J2EE_1_3,
			      false,
			      "com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0",
			      "Server", "Server", "");

    /**
     * The static block at the end fills these, so they must be declared above it; otherwise
     * registerInfo would meet null fields during class initialization. The getters below return
     * these same mutable objects, so a caller's change affects every later lookup.
     */
    public static final Collection c_j2ee12 = new ArrayList ();
    public static final Collection c_j2ee13 = new ArrayList ();
    public static final Collection c_all    = new ArrayList ();

    public static final HashMap c_standard  = new HashMap ();
    public static final HashMap c_latest    = new HashMap ();
    public static final HashMap c_filemap   = new HashMap ();
    public static final HashMap c_modulemap = new HashMap ();
    public static final HashMap c_stdfilemap= new HashMap ();

    /**
     * Keys each descriptor of the pair by its remote URL, the system identifier of a DOCTYPE. A
     * later put with the same URL replaces the earlier value, so call order decides which
     * descriptor a URL ends on.
     */
    public static void registerMapping (DescriptorPair pair,
                                        HashMap map)
    {
	DescriptorData std = pair.getStandard ();
	DescriptorData vendor = pair.getVendor ();

	if (std != null)
	    map.put (std.getRemoteUrl (), std);
	if (vendor != null)
	    map.put (vendor.getRemoteUrl (), vendor);

	// getExtraDescriptors never returns null because the list is created in the pair constructor.
	// An empty extra list simply skips this loop.
	DescriptorData [] extras = pair.getExtraDescriptors ();
	for (int i=0; i<extras.length; i++)
	    map.put (extras[i].getRemoteUrl (), extras[i]);
    }

    public static void registerLatestMapping (DescriptorPair PAIR_OLD, DescriptorPair PAIR_NEW)
    {
	DescriptorData old_std = PAIR_OLD.getStandard ();
	DescriptorData old_vendor = PAIR_OLD.getVendor ();
        
	DescriptorData new_std = PAIR_NEW.getStandard ();
	DescriptorData new_vendor = PAIR_NEW.getVendor ();

	if (old_std != null && new_std != null) {
	    String remoteUrl = old_std.getRemoteUrl ();
	    if (c_latest.get (remoteUrl) == null)
		c_latest.put (remoteUrl, new_std); 
	}

	if (old_vendor != null && new_vendor != null) {
	    String remoteUrl = old_vendor.getRemoteUrl ();
	    if (c_latest.get (remoteUrl) == null)
		c_latest.put (remoteUrl, new_vendor);
	}
    }

    /*
     * Registers information about a descriptor pair.
     */

    public static void registerInfo (DescriptorPair pair,
				     boolean is_latest, 
                                     boolean is_j2ee12, 
                                     boolean is_j2ee13)
    {
	// is_j2ee12 and is_j2ee13 choose the version lists, and is_latest also keys the pair's URLs in
	// c_latest. Every pair is keyed in c_standard.
	c_all.add (pair);
	if (is_j2ee12) c_j2ee12.add (pair);
	if (is_j2ee13) c_j2ee13.add (pair);

	registerMapping (pair, c_standard);
	if (is_latest) registerMapping (pair, c_latest);

	DescriptorData std = pair.getStandard ();
	if (std != null) {
	    String filename = FileUtil.getFilename (
		FileUtil.adjustSeparators (std.getXmlPath ()));
	    // Only pairs flagged is_j2ee13 enter their standard file name here. So a shared name such
	    // as "application.xml" keeps pointing at the 1.3 pair after the 1.2 pair is registered.
	    if (is_j2ee13) {
		c_filemap.put (filename, pair);
		c_stdfilemap.put (filename, pair);
	    }
	    // A later registration with the same module class overwrites this entry. The 1.2 and 1.3
	    // pairs of one kind give the same standard path, so their order does not change the value.
	    c_modulemap.put (pair.getModuleClass (), std.getXmlPath ());
	}

	DescriptorData vendor = pair.getVendor ();
	if (vendor != null) {
	    String filename = FileUtil.getFilename (
		FileUtil.adjustSeparators (vendor.getXmlPath ()));
	    // Vendor file names differ between versions ("application-inprise.xml" against
	    // "application-borland.xml"), so each version's vendor file maps to its own pair.
	    c_filemap.put (filename, pair);
	}

	DescriptorData [] extras = pair.getExtraDescriptors ();
	for (int i=0; i<extras.length; i++) {
	    String filename = FileUtil.getFilename (
		FileUtil.adjustSeparators (extras[i].getXmlPath ()));
	    // The web-services file belongs to both web-app pairs. PAIR_WAR_2_2 is registered after
	    // PAIR_WAR_2_3, so "server-config.wsdd" ends up mapped to PAIR_WAR_2_2.
	    c_filemap.put (filename, pair);
	}
    }

    static
    {
	// The newer pair of each kind is flagged is_latest and is_j2ee13. The older pair is flagged
	// only is_j2ee12 and reaches c_latest through registerLatestMapping.
	registerInfo (PAIR_EAR_1_3, true, false, true);
	registerInfo (PAIR_EAR_1_2, false, true, false);  // By itself, final v1.2
	registerLatestMapping (PAIR_EAR_1_2, PAIR_EAR_1_3); // Map 1.2 URLs to 1.3

	registerInfo (PAIR_WAR_2_3, true, false, true);
	registerInfo (PAIR_WAR_2_2, false, true, false);
	registerLatestMapping (PAIR_WAR_2_2, PAIR_WAR_2_3);

	registerInfo (PAIR_CLIENT_1_3, true, false, true);
	registerInfo (PAIR_CLIENT_1_2, false, true, false);
	registerLatestMapping (PAIR_CLIENT_1_2, PAIR_CLIENT_1_3);

	registerInfo (PAIR_EJB_2_0, true, false, true);
	registerInfo (PAIR_EJB_1_1, false, true, false);
	registerLatestMapping (PAIR_EJB_1_1, PAIR_EJB_2_0);

	// Pairs with a single version are flagged for both version lists and for c_latest.
	registerInfo (PAIR_RAR_1_0, true, true, true);

	registerInfo (PAIR_JNDI_1_2, true, true, true);

	registerInfo (PAIR_TOMCAT_4_0, true, true, true);
	registerInfo (PAIR_TOMCAT_MONITOR_4_0, true, true, true);

	// Old form of the web-app 2.2 DTD URL

	c_standard.put (OLD_WEB_URL, DTD_WAR_SUN_2_2);
	// This put is unconditional and comes after the registrations. The old spelling resolves to
	// the 2.2 standard in c_standard and to the 2.3 standard in c_latest.
	c_latest.put (OLD_WEB_URL, DTD_WAR_SUN_2_3);
    }

    /**
     * This method returns a mapping of URLs to DescriptorData objects
     * for *all* available standard (remote) DTDs.
     *
     * The mapping keys are Strings, the mapping values are DescriptorData objects.
     * The mapping is keyed off of "source URL". The source URL is the URL that
     * the DOCTYPE tag in an XML document specifies as the location of the remote
     * DTD descriptor. For example, a typical D2_2_EAR DOCTYPE tag is:
     *
     * &lt;!DOCTYPE application PUBLIC
     *   "-//Sun Microsystems, Inc.//DTD J2EE Application 1.2//EN"
     *   "http://java.sun.com/j2ee/dtds/application_1_2.dtd"&gt;
     *
     * "http://java.sun.com/j2ee/dtds/application_1_2.dtd" is the source URL.
     *
     * The returned mapping is not guaranteed to be unique. That is,
     * it is possible that a value in the map is the same object that
     * is referenced by two keys in the mapping.
     *
     * @return a HashMap of String, DescriptorData objects, keyed by URL
     */

    public static HashMap getStandardUrlMapping ()
    {
	return c_standard;
    }

    /**
     * This method returns a mapping of URLs to DescriptorData objects
     * for the latest available DTDs. URLs of older DTDs are mapped to the
     * DescriptorData of the newer version that replaces them.
     *
     * The mapping keys are Strings, the mapping values are DescriptorData objects.
     * The mapping is keyed off of "source URL". The source URL is the URL that
     * the DOCTYPE tag in an XML document specifies as the location of the remote
     * DTD descriptor. For example, a typical D2_2_EAR DOCTYPE tag is:
     *
     * &lt;!DOCTYPE application PUBLIC
     *   "-//Sun Microsystems, Inc.//DTD J2EE Application 1.2//EN"
     *   "http://java.sun.com/j2ee/dtds/application_1_2.dtd"&gt;
     *
     * "http://java.sun.com/j2ee/dtds/application_1_2.dtd" is the source URL.
     *
     * The returned mapping is not guaranteed to be unique. That is,
     * it is possible that a value in the map is the same object that
     * is referenced by two keys in the mapping.
     *
     * @return a HashMap of String, DescriptorData objects, keyed by URL
     */

    public static HashMap getLatestUrlMapping ()
    {
	return c_latest;
    }

    /**
     * This method returns a mapping of filenames to DescriptorPair objects.
     * The filename is just the base name of the file (without the path).
     * Is is the same as explicitly stripping all path information from the
     * filename before looking it up in the hash map. For example, if the
     * file is "/foo/bar/MyFile.xml", then the lookup should be with "MyFile.xml".
     *
     * The mapping keys are Strings, the mapping values are DescriptorPair objects.
     *
     * @return a HashMap of String, DescriptorPair objects, keyed by filename
     */

    public static HashMap getFileToDescriptorPairMapping ()
    {
	return c_filemap;
    }

    /**
     * This method returns a mapping of filenames to DescriptorPair objects
     * for the per-1.3 standard filenames. The filename is just the base
     * name of the file (without the path). This method is basically
     * getFileToDescriptorPairMapping without the vendor and extra files.
     *
     * @return a HashMap of String, DescriptorPair objects, keyed by filename
     */

    public static HashMap getStdFileToDescriptorPairMapping ()
    {
	return c_stdfilemap;
    }

    /**
     * This method returns a mapping of module name to the string
     * 'standard' descriptor path of the module name. Paths are
     * always relative to the root of the module (.ear file or .jar file).
     *
     * The mapping keys are Strings, the mapping values are Strings.
     *
     * @return a HashMap of String, String, keyed by module name
     */

    public static HashMap getModuleMapping ()
    {
	return c_modulemap;
    }

    /**
     * Returns the directory of the standard descriptor of the pair that a file name belongs to.
     * Vendor and extra files therefore get their standard descriptor's directory; for example,
     * "web-borland.xml" gives the directory of "WEB-INF/web.xml". Null and unknown names give
     * null.
     */
    public static String getExpectedDirectory (String filename)
    {
	if (filename == null) return null;

	// Any path is dropped before the lookup, so "a/b/ejb-jar.xml" and "ejb-jar.xml" give the same
	// answer.
	filename = FileUtil.getFilename (FileUtil.adjustSeparators (filename));
	DescriptorPair pair = (DescriptorPair) getFileToDescriptorPairMapping ().get (filename);
	if (pair == null) return null;

	// Every pair registered in this class has a standard descriptor, so getStandard() is non-null
	// for any pair found here.
	return pair.getStandard().getXmlDirectory ();
    }
}
