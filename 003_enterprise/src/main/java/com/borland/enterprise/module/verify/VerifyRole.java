package com.borland.enterprise.module.verify;

/**
 * The role a verification is run for. A developer's resources cannot be reached, so the checks
 * that load them are skipped for that role. A role may also limit the submodules verified to
 * those with a given uri or module class.
 */
public class VerifyRole {
	public static final VerifyRole DEVELOPER = new VerifyRole("developer", null, null);

	public static final VerifyRole DEPLOYER = new VerifyRole("deployer", null, null);

	private String m_roleName;

	private String m_uri;

	private Class m_moduleType;

	/**
	 * @param roleName "developer" or "deployer"
	 * @param uri when not null, only the submodule with this uri is verified
	 * @param moduleType when not null, only submodules of exactly this class are verified
	 */
	public VerifyRole(String roleName, String uri, Class moduleType) {
		m_roleName = roleName;
		m_uri = uri;
		m_moduleType = moduleType;
	}

	public String getRoleName() {
		return m_roleName;
	}

	public String getUri() {
		return m_uri;
	}

	public Class getModuleType() {
		return m_moduleType;
	}

	public boolean isDeployer() {
		return DEPLOYER.m_roleName.equals(m_roleName);
	}

	public boolean isDeveloper() {
		return DEVELOPER.m_roleName.equals(m_roleName);
	}
}
