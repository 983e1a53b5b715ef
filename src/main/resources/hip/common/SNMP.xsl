<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'SNMP'"/>
  <xsl:template name="form">
    <form method="post" action="{$plugin}SetSNMPconfgWebPlugin">
      <input type="hidden" name="caller" value="/servlet/DataArea?plugin=com.selnenia.hip.webplugins.SNMPconfgWebPlugin"/>
      <label>Warning message <input name="snmp_warn_msg" value="true"/></label><br/>
      <label>Old root password <input type="password" name="oldpwd"/></label><br/>
      <label>New root password <input type="password" name="newpwd"/></label><br/>
      <input type="submit" value="Apply"/>
    </form>
  </xsl:template>
</xsl:stylesheet>
