/*
 * Tests how profile property files are merged into a property set. The orb properties name a
 * security profile, which is looked up in a folder or a zip and merged in. Placeholders for the
 * profile's own values and path are expanded during the merge, and the key naming the profile is
 * consumed. It also checks the security profile's getters for domains, rolemaps and the JAAS
 * config. Further tests cover editing domains and a registered extra profile type, which is looked
 * up under its own folder.
 */
package com.borland.enterprise.utilities.profiles;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.Fixtures;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Profile property files are merged into a property set; the security profile's getters. */
class ProfileTest {

  @Test
  void processMergesTheSecurityProfileDirectoryNamedByTheOrbProperties() throws Exception {
    String root = Fixtures.folder("profile-root").getPath();
    // Reads root/orb.properties, follows its security profile key to the profile folder, and
    // returns the merged set.
    Properties orb = Profile.process(root, root + "/orb.properties", false);

    // Canonical because the expanded profile path in the merged value is compared against this
    // string.
    String profileDir = new File(root, "var/security/profiles/default").getCanonicalPath();
    // The key naming the profile is consumed by the merge.
    assertNull(orb.getProperty("vbroker.security.profile"));
    // Compared as sets because the order of the domain list is not fixed.
    assertEquals(set("dom0", "dom1"), set(orb.getProperty("vbroker.security.authDomains").split(",")));
    assertEquals("lib1", orb.getProperty("vbroker.orb.dynamicLibs"));
    assertEquals("false", orb.getProperty("vbroker.security.disable"));
    // ${level} comes from the profile's properties.xml, ${profile.path} from its place
    assertEquals("5", orb.getProperty("vbroker.security.logLevel"));
    assertEquals(profileDir + "/login.conf", orb.getProperty("vbroker.security.authentication.config"));
    assertEquals("orb.properties", orb.getProperty("vbroker.orb.propStorage.name"));
    // a transport list of ssl alone is not taken from a security profile
    assertNull(orb.getProperty("vbroker.se.iiop_tp.scms"));

    // Loads the same profile folder directly by type, name and path.
    SecurityProfile sec = (SecurityProfile) Profile.getProfile(Profile.SECURITY_TYPE, "default", profileDir);
    assertEquals(set("dom1"), sec.getAuthorizationDomains());
    // The getter returns the rolemap path still unexpanded; dom0 is an authentication domain with
    // no rolemap.
    assertEquals("${profile.path}/dom1.rolemap", sec.getRolemap("dom1"));
    assertNull(sec.getRolemap("dom0"));

    Properties unknown = new Properties();
    unknown.setProperty("vbroker.security.profile", "nosuch");
    // An unknown profile name fails with a message naming it.
    ProfileException e = assertThrows(ProfileException.class, () -> Profile.process(root, unknown, null, null, false));
    assertEquals("URL for profile nosuch not found", e.getMessage());
  }

  @Test
  void aZippedSecurityProfileGivesDomainsRolemapsAndJaasConfig(@TempDir File dir) throws Exception {
    String zip = Fixtures.archive("profile-secure.zip", dir).getPath();
    // The zip's profile is read under the base name "profiles", which also becomes the path prefix
    // below.
    SecurityProfile sec = (SecurityProfile) Profile.getBaseProfile(Profile.SECURITY_TYPE, "secure", zip, "profiles");
    assertEquals(set("dom2", "dom3"), sec.getAuthorizationDomains());
    assertEquals("${profile.path}/zip.conf", sec.getJAASConfig());
    assertTrue(sec.isSecurityEnabled());
    // The rolemap entry is copied out of the zip to a file with the ".rolemap" suffix, and its
    // path is returned; a missing entry gives null.
    String rolemap = sec.readFileFromArchive(sec.getRolemap("dom2"), ".rolemap");
    assertEquals("Admin {\n  *CN=admin\n}\n", Files.readString(Path.of(rolemap)));
    assertNull(sec.readFileFromArchive("${profile.path}/none.rolemap", ".rolemap"));

    Properties props = new Properties();
    props.setProperty("vbroker.security.disable", "true");
    props.setProperty("vbroker.security.authDomains", "dom1");
    // Profile values overwrite what the set already held: disable becomes "false" and the domains
    // become dom2,dom3. ${profile.path} expands to "profiles/secure".
    sec.process(props, new ArrayList(), true);
    assertEquals("false", props.getProperty("vbroker.security.disable"));
    assertEquals("dom2,dom3", props.getProperty("vbroker.security.authDomains"));
    assertEquals("profiles/secure/zip.conf", props.getProperty("vbroker.security.authentication.config"));
    sec.close();
  }

  @Test
  void domainsRemovedFromAProfileStayRemovedWhenAnotherIsAdded(@TempDir File dir) throws Exception {
    String zip = Fixtures.archive("profile-secure.zip", dir).getPath();
    SecurityProfile sec = (SecurityProfile) Profile.getBaseProfile(Profile.SECURITY_TYPE, "secure", zip, "profiles");
    // Both original domains are removed before dom4 is added; only dom4 may remain.
    sec.removeDomains(new String[] {"dom2", "dom3"});
    sec.addDomain("dom4");
    assertEquals(set("dom4"), sec.getAuthorizationDomains());
    sec.close();
  }

  @Test
  void eachProfileKeyIsLookedUpAmongTheProfilesOfItsOwnType(@TempDir File root) throws Exception {
    assertTrue(new File(root, "var/security/profiles/default").mkdirs());
    assertTrue(new File(root, "var/other/profiles/plain").mkdirs());
    Properties props = new Properties();
    props.setProperty("vbroker.security.profile", "default");
    props.setProperty("vbroker.other.profile", "plain");
    // Registers the "other" type so its key is handled, and removes it in finally so other tests
    // see the usual types.
    Profile.putProfileType("other", BaseProfile.class);
    try {
      Profile.process(root.getPath(), props, null, null, false);
    }
    finally {
      Profile.removeProfileType("other");
    }
    // Both keys are consumed, each found under var/<type>/profiles/<name> for its own type.
    assertNull(props.getProperty("vbroker.security.profile"));
    assertNull(props.getProperty("vbroker.other.profile"));
  }

  private static Set<String> set(String... names) {
    return new HashSet<>(Arrays.asList(names));
  }
}
