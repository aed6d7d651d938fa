package com.borland.enterprise.xml.util;

import com.borland.enterprise.util.FileUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * A list of important descriptors.</br>
 * Includes both the J2EE standard ones, and the Borland ones,
 * because there is sometimes the need to know about both.
 */
public class DescriptorList{

    /**
     * Version strings passed as each pair's j2ee argument. Which J2EE collection a pair joins is
     * decided by the flags given to registerInfo, not by this value. For example, PAIR_RAR_1_0 is
     * built with J2EE_1_3 but is also added to c_j2ee12.
     */
    public static final String J2EE_1_2 = "1.2";
    public static final String J2EE_1_3 = "1.3";
    public static final String J2EE_1_4 = "1.4";

    // old url of the 2.2 web descriptor; it is mapped explicitly to the
    // 2.2 and 2.3 web descriptors at the end of the static initializer.
    public static final String OLD_WEB_URL = "http://java.sun.com/j2ee/dtds/web-app_2.2.dtd";

    public static final String MODULE_XML = "META-INF/module-borland.xml";

    // EAR specific descriptors
    //
    //
    public static final DescriptorData DTD_EAR_SUN_1_2 =
                    new DescriptorData("1.2", "META-INF/application.xml",
                                       "-//Sun Microsystems, Inc.//DTD J2EE Application 1.2//EN",
                                       "http://java.sun.com/j2ee/dtds/application_1_2.dtd",
                                       "com/borland/enterprise/xml/dtds/application_1_2.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std",
                                       true); // standard
    public static final DescriptorData DTD_EAR_BOR_1_2 =
                    new DescriptorData("1.2", "META-INF/application-inprise.xml",
                                       "-//Borland Corporation//DTD J2EE Application 1.2//EN",
                                       "http://www.borland.com/devsupport/appserver/dtds/application_1_2-inprise.dtd",
                                       "com/borland/enterprise/xml/dtds/application_1_2-inprise.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop",
                                       true); // property
    /**
     * The latest argument here is true for every paired type. Membership in c_latest and
     * c_latestFilemap still comes only from the isLatest flag passed to registerInfo, which is
     * false for this pair.
     */
    public static final DescriptorPair PAIR_EAR_1_2 =
                    new DescriptorPair(DTD_EAR_SUN_1_2, DTD_EAR_BOR_1_2,
                                       J2EE_1_2, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "application", // elementName
                                       "Application", // type
                                       "com.borland.enterprise.module.ApplicationModule"); // moduleClass

    public static final DescriptorData DTD_EAR_SUN_1_3 =
                    new DescriptorData("1.3", "META-INF/application.xml",
                                       "-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN",
                                       "http://java.sun.com/dtd/application_1_3.dtd",
                                       "com/borland/enterprise/xml/dtds/application_1_3.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std",
                                       true); // standard
    public static final DescriptorData DTD_EAR_BOR_1_3 =
                                       new DescriptorData("1.3", "META-INF/application-borland.xml",
                                                        "-//Borland Software Corporation//DTD J2EE Application 1.3//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/application_1_3-borland.dtd",
                                                        "com/borland/enterprise/xml/dtds/application_1_3-borland.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop",
                                                        true); // property
    public static final DescriptorPair PAIR_EAR_1_3 =
                    new DescriptorPair(DTD_EAR_SUN_1_3, DTD_EAR_BOR_1_3,
                                       J2EE_1_3, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "application", // elementName
                                       "Application", // type
                                       "com.borland.enterprise.module.ApplicationModule"); // moduleClass

    public static final DescriptorData DTD_EAR_SUN_1_4 =
                    new DescriptorData("1.4", "META-INF/application.xml",
                                       "-//Sun Microsystems, Inc.//DTD J2EE Application 1.4//EN",
                                       "http://java.sun.com/xml/ns/j2ee/application_1_4.xsd",
                                       "com/borland/enterprise/xml/dtds/application_1_4.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.ear.v1_4.std",
                                       false); // standard
    /**
     * Uses the same vendor file name as DTD_EAR_BOR_1_2. Vendor names go into c_filemap without
     * any version check, so the key application-inprise.xml ends up on PAIR_EAR_1_4, the later of
     * the two registrations.
     */
    public static final DescriptorData DTD_EAR_BOR_1_4 =
                                       new DescriptorData("1.4", "META-INF/application-inprise.xml",
                                                        "-//Borland Corporation//DTD J2EE Application 1.4//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/application_1_4-inprise.dtd",
                                                        "com/borland/enterprise/xml/dtds/application_1_4-inprise.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.ear.v1_4.prop",
                                                        false); // property
    public static final DescriptorPair PAIR_EAR_1_4 =
                    new DescriptorPair(DTD_EAR_SUN_1_4, DTD_EAR_BOR_1_4,
                                       J2EE_1_4, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "application", // elementName
                                       "Application", // type
                                       "com.borland.enterprise.module.ApplicationModule"); // moduleClass

    // WAR specific descriptors
    //
    //
    public static final DescriptorData DTD_WAR_SUN_2_2 =
                    new DescriptorData("2.2", "WEB-INF/web.xml",
                                       "-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN",
                                       "http://java.sun.com/j2ee/dtds/web-app_2_2.dtd",
                                       "com/borland/enterprise/xml/dtds/web-app_2_2.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.war.v2_2.std",
                                       true); // standard
    public static final DescriptorData DTD_WAR_BOR_2_2 =
                                       new DescriptorData("2.2", "WEB-INF/web-inprise.xml",
                                                        "-//Borland Corporation//DTD Web Application 2.2//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/web-app_2_2-inprise.dtd",
                                                        "com/borland/enterprise/xml/dtds/web-app_2_2-inprise.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop",
                                                        true); // property
    public static final DescriptorPair PAIR_WAR_2_2 =
                    new DescriptorPair(DTD_WAR_SUN_2_2, DTD_WAR_BOR_2_2,
                                       J2EE_1_2, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "web-app", // elementName
                                       "WebApp", // type
                                       "com.borland.enterprise.module.WebModule"); // moduleClass

    public static final DescriptorData DTD_WAR_SUN_2_3 =
                    new DescriptorData("2.3", "WEB-INF/web.xml",
                                       "-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN",
                                       "http://java.sun.com/dtd/web-app_2_3.dtd",
                                       "com/borland/enterprise/xml/dtds/web-app_2_3.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.war.v2_3.std",
                                       true); // standard
    public static final DescriptorData DTD_WAR_BOR_2_3 =
                                       new DescriptorData("2.3", "WEB-INF/web-borland.xml",
                                                        "-//Borland Software Corporation//DTD Web Application 2.3//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/web-app_2_3-borland.dtd",
                                                        "com/borland/enterprise/xml/dtds/web-app_2_3-borland.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop",
                                                        true); // property
    public static final DescriptorPair PAIR_WAR_2_3 =
                    new DescriptorPair(DTD_WAR_SUN_2_3, DTD_WAR_BOR_2_3,
                                       J2EE_1_3, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "web-app", // elementName
                                       "WebApp", // type
                                       "com.borland.enterprise.module.WebModule"); // moduleClass

    /**
     * One instance is shared as an extra descriptor by all three WAR pairs, so any change to it,
     * such as the root class below, applies to each of them.
     */
    public static final DescriptorData DTD_WEB_SERVICES_1_1 =
                    new DescriptorData("1.1", "WEB-INF/server-config.wsdd",
                                       "",
                                       "http://www.borland.com/devsupport/appserver/dtds/web-services_1_1.dtd",
                                       "com/borland/enterprise/xml/dtds/web-services_1_1.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd",
                                       false); // standard
    static {
        // Static blocks and field initializers run in textual order, so this block has to stay
        // below the field it configures, or it would run while the field is still null.
        DTD_WEB_SERVICES_1_1.setRootClass("Deployment");
    }

    public static final DescriptorData DTD_WAR_SUN_2_4 =
                    new DescriptorData("2.4", "WEB-INF/web.xml",
                                       "-//Sun Microsystems, Inc.//DTD Web Application 2.4//EN",
                                       "http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd",
                                       "com/borland/enterprise/xml/dtds/web-app_2_4.xsd",
                                       "com.borland.enterprise.xml.toolkit.impl.war.v2_4.std",
                                       false); // standard
    public static final DescriptorData DTD_WAR_BOR_2_4 =
                                       new DescriptorData("2.4", "WEB-INF/web-inprise.xml",
                                                        "-//Borland Corporation//DTD Web Application 2.4//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/web-app_2_4-inprise.dtd",
                                                        "com/borland/enterprise/xml/dtds/web-app_2_4-inprise.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.war.v2_4.prop",
                                                        false); // property
    public static final DescriptorPair PAIR_WAR_2_4 =
                    new DescriptorPair(DTD_WAR_SUN_2_4, DTD_WAR_BOR_2_4,
                                       J2EE_1_4, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "web-app", // elementName
                                       "WebApp", // type
                                       "com.borland.enterprise.module.WebModule"); // moduleClass

    static {
        // This must run before the registration block further down, because registerInfo and
        // registerMapping only pick up extras that are already attached. Since the same file name
        // is registered three times, c_filemap's server-config.wsdd entry ends on PAIR_WAR_2_4,
        // the last of these pairs to be registered.
        PAIR_WAR_2_2.addExtraDescriptor(DTD_WEB_SERVICES_1_1);
        PAIR_WAR_2_3.addExtraDescriptor(DTD_WEB_SERVICES_1_1);
        PAIR_WAR_2_4.addExtraDescriptor(DTD_WEB_SERVICES_1_1);
    }

    // RAR specific descriptors
    //
    //
    public static final DescriptorData DTD_RAR_SUN_1_0 =
                    new DescriptorData("1.0", "META-INF/ra.xml",
                                       "-//Sun Microsystems, Inc.//DTD Connector 1.0//EN",
                                       "http://java.sun.com/dtd/connector_1_0.dtd",
                                       "com/borland/enterprise/xml/dtds/connector_1_0.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std",
                                       true); // standard
    public static final DescriptorData DTD_RAR_BOR_1_0 =
                                       new DescriptorData("1.0", "META-INF/ra-borland.xml",
                                                        "-//Borland Corporation//DTD Connector 1.0//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/connector_1_0-borland.dtd",
                                                        "com/borland/enterprise/xml/dtds/connector_1_0-borland.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop",
                                                        true); // property
    public static final DescriptorPair PAIR_RAR_1_0 =
                    new DescriptorPair(DTD_RAR_SUN_1_0, DTD_RAR_BOR_1_0,
                                       J2EE_1_3, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "connector", // elementName
                                       "Connector", // type
                                       "com.borland.enterprise.module.ConnectorModule"); // moduleClass

    public static final DescriptorData DTD_RAR_SUN_1_5 =
                    new DescriptorData("1.5", "META-INF/ra.xml",
                                       "-//Sun Microsystems, Inc.//DTD Connector 1.5//EN",
                                       "http://java.sun.com/xml/ns/j2ee/connector_1_5.xsd",
                                       "com/borland/enterprise/xml/dtds/connector_1_5.xsd",
                                       "com.borland.enterprise.xml.toolkit.impl.rar.v1_5.std",
                                       false); // standard
    public static final DescriptorData DTD_RAR_BOR_1_5 =
                                       new DescriptorData("1.5", "META-INF/ra-borland.xml",
                                                        "-//Borland Corporation//DTD Connector 1.5//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/connector_1_5-borland.dtd",
                                                        "com/borland/enterprise/xml/dtds/connector_1_5-borland.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.rar.v1_5.prop",
                                                        false); // property
    public static final DescriptorPair PAIR_RAR_1_5 =
                    new DescriptorPair(DTD_RAR_SUN_1_5, DTD_RAR_BOR_1_5,
                                       J2EE_1_4, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "connector", // elementName
                                       "Connector", // type
                                       "com.borland.enterprise.module.ConnectorModule"); // moduleClass



    // CLIENT specific descriptors
    //
    //
    public static final DescriptorData DTD_CLIENT_SUN_1_2 =
                    new DescriptorData("1.2", "META-INF/application-client.xml",
                                       "-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.2//EN",
                                       "http://java.sun.com/j2ee/dtds/application-client_1_2.dtd",
                                       "com/borland/enterprise/xml/dtds/application-client_1_2.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.client.v1_2.std",
                                       true); // standard
    public static final DescriptorData DTD_CLIENT_BOR_1_2 =
                                       new DescriptorData("1.2", "META-INF/application-client-inprise.xml",
                                                        "-//Borland Corporation//DTD J2EE Application Client 1.2//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/application-client_1_2-inprise.dtd",
                                                        "com/borland/enterprise/xml/dtds/application-client_1_2-inprise.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop",
                                                        true); // property
    public static final DescriptorPair PAIR_CLIENT_1_2 =
                    new DescriptorPair(DTD_CLIENT_SUN_1_2, DTD_CLIENT_BOR_1_2,
                                       J2EE_1_2, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "application-client", // elementName
                                       "ApplicationClient", // type
                                       "com.borland.enterprise.module.ClientModule"); // moduleClass

    public static final DescriptorData DTD_CLIENT_SUN_1_3 =
                    new DescriptorData("1.3", "META-INF/application-client.xml",
                                       "-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.3//EN",
                                       "http://java.sun.com/dtd/application-client_1_3.dtd",
                                       "com/borland/enterprise/xml/dtds/application-client_1_3.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.client.v1_3.std",
                                       true); // standard
    public static final DescriptorData DTD_CLIENT_BOR_1_3 =
                                       new DescriptorData("1.3", "META-INF/application-client-borland.xml",
                                                        "-//Borland Software Corporation//DTD J2EE Application Client 1.3//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/application-client_1_3-borland.dtd",
                                                        "com/borland/enterprise/xml/dtds/application-client_1_3-borland.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop",
                                                        true); // property
    public static final DescriptorPair PAIR_CLIENT_1_3 =
                    new DescriptorPair(DTD_CLIENT_SUN_1_3, DTD_CLIENT_BOR_1_3,
                                       J2EE_1_3, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "application-client", // elementName
                                       "ApplicationClient", // type
                                       "com.borland.enterprise.module.ClientModule"); // moduleClass

    public static final DescriptorData DTD_CLIENT_SUN_1_4 =
                    new DescriptorData("1.4", "META-INF/application-client.xml",
                                       "-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.4//EN",
                                       "http://java.sun.com/xml/ns/j2ee/application-client_1_4.xsd",
                                       "com/borland/enterprise/xml/dtds/application-client_1_4.xsd",
                                       "com.borland.enterprise.xml.toolkit.impl.client.v1_4.std",
                                       false); // standard
    public static final DescriptorData DTD_CLIENT_BOR_1_4 =
                                       new DescriptorData("1.4", "META-INF/application-client-inprise.xml",
                                                        "-//Borland Corporation//DTD J2EE Application Client 1.4//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/application-client_1_4-inprise.dtd",
                                                        "com/borland/enterprise/xml/dtds/application-client_1_4-inprise.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.client.v1_4.prop",
                                                        false); // property
    public static final DescriptorPair PAIR_CLIENT_1_4 =
                    new DescriptorPair(DTD_CLIENT_SUN_1_4, DTD_CLIENT_BOR_1_4,
                                       J2EE_1_4, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "application-client", // elementName
                                       "ApplicationClient", // type
                                       "com.borland.enterprise.module.ClientModule"); // moduleClass

    // JNDI specific descriptors
    //
    //
    public static final DescriptorData DTD_JNDI_BOR_1_2 =
                    new DescriptorData("1.2", "META-INF/jndi-definitions.xml",
                                       "-//Borland Corporation//DTD JndiDefinitions//EN",
                                       "http://www.borland.com/devsupport/appserver/dtds/jndi-definitions.dtd",
                                       "com/borland/enterprise/xml/dtds/jndi-definitions.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.jndi.v1_2.std",
                                       true); // standard
    /**
     * The JNDI descriptor sits in the standard slot and the vendor slot is null, so the
     * registration code has to tolerate a missing vendor. Its file name still reaches all three
     * file maps through the standard branch, because it is registered with is13 and isLatest both
     * true.
     */
    public static final DescriptorPair PAIR_JNDI_1_2 =
                    new DescriptorPair(DTD_JNDI_BOR_1_2, null,
                                       J2EE_1_2, // j2ee
                                       false, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "jndi-definitions", // elementName
                                       "JndiDefinitions", // type
                                       "com.borland.enterprise.module.JndiModule"); // moduleClass

    // EJB specific descriptors
    //
    //
    public static final DescriptorData DTD_EJB_SUN_1_1 =
                    new DescriptorData("1.1", "META-INF/ejb-jar.xml",
                                       "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN",
                                       "http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd",
                                       "com/borland/enterprise/xml/dtds/ejb-jar_1_1.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std",
                                       true); // standard
    public static final DescriptorData DTD_EJB_BOR_1_1 =
                                       new DescriptorData("1.1", "META-INF/ejb-inprise.xml",
                                                        "-//Inprise Corporation//DTD Enterprise JavaBeans 1.1//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/ejb-inprise.dtd",
                                                        "com/borland/enterprise/xml/dtds/ejb-inprise.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop",
                                                        true); // property
    public static final DescriptorPair PAIR_EJB_1_1 =
                    new DescriptorPair(DTD_EJB_SUN_1_1, DTD_EJB_BOR_1_1,
                                       J2EE_1_2, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "ejb-jar", // elementName
                                       "EjbJar", // type
                                       "com.borland.enterprise.module.EjbModule"); // moduleClass

    public static final DescriptorData DTD_EJB_SUN_2_0 =
                    new DescriptorData("2.0", "META-INF/ejb-jar.xml",
                                       "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN",
                                       "http://java.sun.com/dtd/ejb-jar_2_0.dtd",
                                       "com/borland/enterprise/xml/dtds/ejb-jar_2_0.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std",
                                       true); // standard
    public static final DescriptorData DTD_EJB_BOR_2_0 =
                                       new DescriptorData("2.0", "META-INF/ejb-borland.xml",
                                                        "-//Borland Software Corporation//DTD Enterprise JavaBeans 2.0//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/ejb-jar_2_0-borland.dtd",
                                                        "com/borland/enterprise/xml/dtds/ejb-jar_2_0-borland.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop",
                                                        true); // property
    public static final DescriptorPair PAIR_EJB_2_0 =
                    new DescriptorPair(DTD_EJB_SUN_2_0, DTD_EJB_BOR_2_0,
                                       J2EE_1_3, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "ejb-jar", // elementName
                                       "EjbJar", // type
                                       "com.borland.enterprise.module.EjbModule"); // moduleClass

    public static final DescriptorData DTD_EJB_SUN_2_1 =
                    new DescriptorData("2.1", "META-INF/ejb-jar.xml",
                                       "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.1//EN",
                                       "http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd",
                                       "com/borland/enterprise/xml/dtds/ejb-jar_2_1.xsd",
                                       "com.borland.enterprise.xml.toolkit.impl.ejb.v2_1.std",
                                       false); // standard
    public static final DescriptorData DTD_EJB_BOR_2_1 =
                                       new DescriptorData("2.1", "META-INF/ejb-borland.xml",
                                                        "-//Borland Software Corporation//DTD Enterprise JavaBeans 2.1//EN",
                                                        "http://www.borland.com/devsupport/appserver/dtds/ejb-jar_2_1-borland.dtd",
                                                        "com/borland/enterprise/xml/dtds/ejb-jar_2_1-borland.dtd",
                                                        "com.borland.enterprise.xml.toolkit.impl.ejb.v2_1.prop",
                                                        false); // property
    public static final DescriptorPair PAIR_EJB_2_1 =
                    new DescriptorPair(DTD_EJB_SUN_2_1, DTD_EJB_BOR_2_1,
                                       J2EE_1_4, // j2ee
                                       true, // latest
                                       "com.borland.enterprise.xml.impl", // pkg
                                       "ejb-jar", // elementName
                                       "EjbJar", // type
                                       "com.borland.enterprise.module.EjbModule"); // moduleClass


    // TOMCAT specific descriptors
    //
    //
    public static final DescriptorData DTD_TOMCAT_4_0 =
                    new DescriptorData("4.0", "server.xml",
                                       "",
                                       "http://www.borland.com/devsupport/appserver/dtds/Tomcat4Config_1.dtd",
                                       "com/borland/enterprise/xml/dtds/tomcat_config_4_0.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std",
                                       false); // standard
    /**
     * Tomcat pairs have no vendor descriptor and are registered for every J2EE set and as latest.
     * As a result, server.xml and tomcat_monitor.xml appear in c_filemap, c_stdfilemap and
     * c_latestFilemap.
     */
    public static final DescriptorPair PAIR_TOMCAT_4_0 =
                    new DescriptorPair(DTD_TOMCAT_4_0, null,
                                       J2EE_1_3, // j2ee
                                       false, // latest
                                       "com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0", // pkg
                                       "Server", // elementName
                                       "Server", // type
                                       ""); // moduleClass

    public static final DescriptorData DTD_TOMCAT_MONITOR_4_0 =
                    new DescriptorData("4.0", "tomcat_monitor.xml",
                                       "",
                                       "http://www.borland.com/devsupport/appserver/dtds/tomcat_monitor_4_0.dtd",
                                       "com/borland/enterprise/xml/dtds/tomcat_monitor_4_0.dtd",
                                       "com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std",
                                       true); // standard
    public static final DescriptorPair PAIR_TOMCAT_MONITOR_4_0 =
                    new DescriptorPair(DTD_TOMCAT_MONITOR_4_0, null,
                                       J2EE_1_3, // j2ee
                                       false, // latest
                                       "com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0", // pkg
                                       "Server", // elementName
                                       "Server", // type
                                       ""); // moduleClass

    /**
     * Collections of all the standard and property dtd sets by the type.
     */
    public static final Collection c_j2ee12;
    public static final Collection c_j2ee13;
    /**
     * Lists hold pairs in registration order. Shared pairs (JNDI, Tomcat, and RAR 1.0 or 1.5)
     * appear alongside each version's own pairs.
     */
    public static final Collection c_j2ee14;
    /**
     * Every pair passed to registerInfo, in call order. A pair registered twice would appear
     * twice, since this is a list.
     */
    public static final Collection c_all;

    /**
     * Mappings from url to descriptor data for the standard version of the url.
     * Also mappings from url to descriptor data for the latest version of the url.
     * It is one to one - we assume only one possible thing to load for the given
     * the given url.
     */
    public static final HashMap c_standard;
    /**
     * Besides the urls of pairs registered as latest, this ends up holding the 1.2 and 1.1 urls
     * redirected to their newer data by registerLatestMapping, plus OLD_WEB_URL.
     */
    public static final HashMap c_latest;

    /**
     * Mapping from file name to descriptor pair.
     * Will contain all of the files.
     */
    public static final HashMap c_filemap;
    /**
     * Mapping from standard file name to descriptor pair. <br>
     * Will only contain those files that are standard.
     */
    public static final HashMap c_stdfilemap;
    /**
     * Mapping from latest file name to descriptor pair. <br>
     * Will only contain those files that are latest.
     */
    public static final HashMap c_latestFilemap;

    /**
     * Mapping from a module class name to the name of the file it is stored in.<br>
     * This corresponds to the standard module (the one in application.xml).
     */
    public static final HashMap c_modulemap;

    /**
     * Initializations for all of the above.
     */
    static{

        // All maps and lists are created before the first registerInfo call, which writes to them.
        // This block also has to stay below every descriptor constant, because it reads them and
        // static initialization is textual.
        c_j2ee12 = new ArrayList();
        c_j2ee13 = new ArrayList();
        c_j2ee14 = new ArrayList();
        c_all = new ArrayList();
        c_standard = new HashMap();
        c_latest = new HashMap();
        c_filemap = new HashMap();
        c_latestFilemap = new HashMap();
        c_modulemap = new HashMap();
        c_stdfilemap = new HashMap();

        // The flag pattern is repeated for each type. 1.2 joins only the 1.2 set. 1.3 is latest,
        // joins the 1.3 set, and because is13 is true it is the only version whose standard file
        // name, here application.xml, enters c_filemap and c_stdfilemap. 1.4 joins only the 1.4
        // set and is absent from the latest maps.
        registerInfo(PAIR_EAR_1_2, false, true, false, false);
        registerInfo(PAIR_EAR_1_3, true, false, true, false);
        registerInfo(PAIR_EAR_1_4, false, false, false, true);
        // This maps the EAR 1.2 standard and vendor urls to the 1.3 descriptors in c_latest. For
        // example, the application_1_2.dtd url resolves to DTD_EAR_SUN_1_3. The 1.4 urls get no
        // such redirection.
        registerLatestMapping(PAIR_EAR_1_2, PAIR_EAR_1_3);

        registerInfo(PAIR_WAR_2_2, false, true, false, false);
        registerInfo(PAIR_WAR_2_3, true, false, true, false);
        registerInfo(PAIR_WAR_2_4, false, false, false, true);
        registerLatestMapping(PAIR_WAR_2_2, PAIR_WAR_2_3);

        registerInfo(PAIR_CLIENT_1_2, false, true, false, false);
        registerInfo(PAIR_CLIENT_1_3, true, false, true, false);
        registerInfo(PAIR_CLIENT_1_4, false, false, false, true);
        registerLatestMapping(PAIR_CLIENT_1_2, PAIR_CLIENT_1_3);

        registerInfo(PAIR_EJB_1_1, false, true, false, false);
        registerInfo(PAIR_EJB_2_0, true, false, true, false);
        registerInfo(PAIR_EJB_2_1, false, false, false, true);
        // DTD_EJB_BOR_1_1's url has no version in it, yet it still redirects to DTD_EJB_BOR_2_0 in
        // c_latest. Its file name ejb-inprise.xml stays on PAIR_EJB_1_1 in c_filemap, because no
        // other pair uses it.
        registerLatestMapping(PAIR_EJB_1_1, PAIR_EJB_2_0);

        // Connector 1.0 is put in both the 1.2 and 1.3 sets and, through is13, owns ra.xml in
        // c_filemap and c_stdfilemap. Connector 1.5 is latest, so it owns ra.xml in
        // c_latestFilemap, and as the later registration it also takes ra-borland.xml in
        // c_filemap. There is no registerLatestMapping call here, so the connector 1.0 urls never
        // appear in c_latest.
        registerInfo(PAIR_RAR_1_0, false, true, true, false);
        registerInfo(PAIR_RAR_1_5, true, false, false, true);

        // Registered in every set and as latest, because these descriptors do not vary by J2EE
        // version in this list.
        registerInfo(PAIR_JNDI_1_2, true, true, true, true);

        registerInfo(PAIR_TOMCAT_4_0, true, true, true, true);
        registerInfo(PAIR_TOMCAT_MONITOR_4_0, true, true, true, true);

        // we only need this for wars, since that is the only incorrect entry that we know about
        // (see above)
        c_standard.put(OLD_WEB_URL, DTD_WAR_SUN_2_2);
        c_latest.put(OLD_WEB_URL, DTD_WAR_SUN_2_3);

    }

    /**
     * This registers the url mappings for a descriptor pair.
     * Both maps can be the same.
     *
     * @param pair not null, descriptor pair
     * @param map map to add to
     */
    public static void registerMapping(DescriptorPair pair, HashMap map){

        // Entries are keyed by remote url, and put replaces any earlier entry, so when two
        // registrations share a url the later one wins.
        DescriptorData dd = pair.getStandard();
        DescriptorData property = pair.getVendor();

        if( dd != null ){
            map.put(dd.getRemoteUrl(), dd);
        }
        if( property != null ){
            map.put(property.getRemoteUrl(), property);
        }

        // The extras array is iterated directly, so getExtraDescriptors has to return an array,
        // which may be empty, never null.
        DescriptorData[] optional = pair.getExtraDescriptors();
        for (int i = 0; i < optional.length; i++) {
            map.put(optional[i].getRemoteUrl(), optional[i]);
        }

    }

    /**
     * This registers the url mappings for a latest descriptor pair. ie: the
     * descriptor version which is latest for those urls (if any).
     * Both maps can be the same. This *should* happen than if this is called with
     * PAIR_EAR_1_3, PAIR_EAR_1_2, then latest will always be PAIR_EAR_1_3's
     * version for all mappings.
     *
     * @param pair1 not null, the older descriptor pair, order matters here.
     * @param pair2 not null, the newer descriptor pair
     */
    public static void registerLatestMapping(DescriptorPair pair1, DescriptorPair pair2){

        DescriptorData dd1 = pair1.getStandard();
        DescriptorData property1 = pair1.getVendor();
        DescriptorData dd2 = pair2.getStandard();
        DescriptorData property2 = pair2.getVendor();

        // Both pairs must have a standard descriptor. The older pair's standard url is then
        // pointed at the newer pair's standard data, and the vendor descriptors are handled the
        // same way below.
        if( (dd1 != null) && (dd2 != null) ){

            // only update if there was not already a standard+latest descriptor
            // in there for this url
            String remote = dd1.getRemoteUrl();
            // An existing entry is kept, so a url already registered as latest in its own right
            // stays mapped to its own data. In the current calls the older pairs are registered
            // with isLatest false, so their urls are always absent here and get filled in.
            if( c_latest.get(remote) == null ){
                c_latest.put(remote, dd2);
            }
        }
        // Pairs with no vendor descriptor, such as JNDI or Tomcat, skip this step because one side
        // is null.
        if( (property1 != null) && (property2 != null) ){

            // only update if there was not already a property+latest descriptor
            // in there for this url
            String remote = property1.getRemoteUrl();
            if( c_latest.get(remote) == null ){
                c_latest.put(remote, property2);
            }
        }
    }

    /**
     * Register the data needed for a descriptor pair - and put it in various maps.
     * This is the all important method!
     *
     * @param pair not null, descriptor pair to register
     * @param isLatest if the the pair is 'latest' to be understood
     * @param is12 if the pair is for j2ee 1.2 use
     * @param is13 if the pair is for j2ee 1.3 use
     * @param is14 if the pair is for j2ee 1.4 use
     */
    public static void registerInfo(DescriptorPair pair, boolean isLatest, boolean is12, boolean is13, boolean is14){

        // Unlike the maps, the lists do not deduplicate, so this method should be called only once
        // per pair.
        c_all.add(pair);
        if( is12 ){
            c_j2ee12.add(pair);
        }
        if( is13 ){
            c_j2ee13.add(pair);
        }
        if( is14 ){
            c_j2ee14.add(pair);
        }

        // Every pair goes into c_standard. Only pairs flagged as latest are also written to
        // c_latest, which overwrites any entry with the same url.
        registerMapping(pair, c_standard);
        if( isLatest ){
            registerMapping(pair, c_latest);
        }

        // File map keys are file names with the directory stripped, so the same name used by
        // several versions collides, and these flags choose which pair keeps it.
        String file = null;
        DescriptorData dd = pair.getStandard();
        if( dd != null ){
            file = FileUtil.getFilename(FileUtil.adjustSeparators(dd.getXmlPath()));
            // A standard file name enters c_filemap and c_stdfilemap only when the pair is flagged
            // for 1.3. This is why web.xml maps to PAIR_WAR_2_3 rather than to the 2.2 or 2.4
            // pair.
            if (is13) {
                c_filemap.put(file, pair);
                c_stdfilemap.put(file, pair);
            }
            // c_latestFilemap holds only standard file names, never vendor or extra ones.
            if (isLatest) {
                c_latestFilemap.put(file, pair);
            }
            // Keyed by module class, so the last registration for a class wins. All versions of
            // one type share the same xml path, for example EjbModule gives META-INF/ejb-jar.xml.
            c_modulemap.put(pair.getModuleClass(), dd.getXmlPath());
        }
        // Vendor file names are added with no is13 or isLatest check, so a vendor name used by
        // several versions ends on the last one registered. For example, ejb-borland.xml goes to
        // PAIR_EJB_2_1 and web-inprise.xml goes to PAIR_WAR_2_4.
        dd = pair.getVendor();
        if( dd != null ){
            file = FileUtil.getFilename(FileUtil.adjustSeparators(dd.getXmlPath()));
            c_filemap.put(file, pair);
        }

        // Register all extra descriptors as well
        DescriptorData[] extras = pair.getExtraDescriptors();
        // Extra descriptors map their file names to this pair and replace any earlier pair that
        // shared the same extra.
        for (int i = 0; i < extras.length; i++) {
            dd = extras[i];
            file = FileUtil.getFilename(FileUtil.adjustSeparators(dd.getXmlPath()));
            c_filemap.put(file, pair);
        }

    }

    /**
     * Gets the standard url mapping.
     *
     * @return existing map of standard urls, with datadescriptor values
     */
    public static HashMap getStandardUrlMapping(){
        // Returns the static map itself, so any change a caller makes is seen by every other
        // caller and by later lookups.
        return c_standard;
    }

    /**
     * Gets the latest url mapping.
     *
     * @return existing map of latest urls, with datadescriptor values
     */
    public static HashMap getLatestUrlMapping(){
        return c_latest;
    }

    /**
     * Gets a mapping for a filename (without any directory info) into
     * the descriptor pair based on that filename.
     *
     * @return existing map of file names to DataDescriptor pairs
     * all sets of j2ee are represented in here.
     */
    public static HashMap getFileToDescriptorPairMapping(){

        // The live static map. Standard file names appear only for pairs registered with is13,
        // while vendor and extra names appear for every pair.
        return c_filemap;
    }

    /**
     * Gets a mapping for a filename (without any directory info) into
     * the descriptor pair based on that filename.<br>
     * Currently this map is only used for J2EE 1.3 - it might contain
     * 1.2 descriptor pairs, but that is an artifact of them being both
     * the same dtd.
     *
     * @return existing map of latest file names to DataDescriptor pairs
     */
    public static HashMap getLatestFileToDescriptorPairMapping(){

        // The live static map, filled only from the standard descriptors of pairs registered as
        // latest.
        return c_latestFilemap;
    }

    /**
     * Gets a mapping for a filename (without any directory info) into
     * the descriptor pair based on that filename.<br>
     * Currently this map is only used for J2EE 1.3 - it might contain
     * 1.2 descriptor pairs, but that is an artifact of them being both
     * the same dtd.
     *
     * @return existing map of standard file names to DataDescriptor pairs
     */
    public static HashMap getStdFileToDescriptorPairMapping(){

        // The live static map. Apart from the vendor and extra names it holds the same standard
        // entries as c_filemap.
        return c_stdfilemap;
    }

    /**
     * Gets a mapping for a a module class (as a string) into
     * the file (as a string) that holds the standard informations about that module.
     * Currently this can map J2EE modules (but not all applicable).<br><br>
     *
     * @return existing map of module class to standard file
     */
    public static HashMap getModuleMapping(){

        // The live static map, one entry per module class, with the last registration winning.
        return c_modulemap;
    }

    /**
     * Indicates the directory where a file should be in the module.
     * For example: web.xml needs to be in WEB-INF or its subdir.
     * This is intended to be used when creating/editing new modules <br>
     * Returns null if the file is not in the list - eithre because it
     * was stripped of dir info, and was only a filename, or because
     * it isnt real.  The dirs are not delimited or have extra stuff. ie:
     *  WEB-INF  not file:WEB-INF/login.jsp
     *
     * @param xmlpath file to check, may be null
     * @return string representing location where file is expected, or null if unknown
     */
    public static String getExpectedDirectory(String xmlpath){

        // A null input returns null without touching the maps.
        if( xmlpath == null ){
            return null;
        }

        // just asking for a filename
        xmlpath = FileUtil.getFilename(FileUtil.adjustSeparators(xmlpath));

        // The lookup goes by bare file name, so any directory in the input is ignored, and vendor
        // and extra names are found as well as standard ones.
        HashMap mapping = getFileToDescriptorPairMapping();
        DescriptorPair pair = (DescriptorPair) mapping.get(xmlpath);
        if( pair == null ){
            return null;
        }
        else{
            // Every pair registered above has a non-null standard descriptor, so this call does
            // not fail for the current entries. A vendor or extra name, such as
            // server-config.wsdd, returns the directory of its pair's standard descriptor.
            return pair.getStandard().getXmlDirectory();
        }
    }

}
