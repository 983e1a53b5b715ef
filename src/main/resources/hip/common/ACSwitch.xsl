<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'AC Switch'"/>
  <xsl:template name="form">
    <form method="post" action="{$plugin}SetACSwitchWebPlugin">
      <input type="hidden" name="oid" value="{$oid}"/>
      <input type="hidden" name="poid" value="{//ServletArguments/@POID}"/>
      <input type="hidden" name="capabilities" value="true"/>
      <input type="hidden" name="redundancy" value="true"/>
      <label>Redundancy configuration <input name="select_redunconfig" value="{$pair[@name='Settings']}"/></label><br/>
      <label>Redundancy expected <input name="select_redunmode" value="{$pair[@name='RedundancyExpected']}"/></label><br/>
      <input type="submit" value="Apply"/>
    </form>
  </xsl:template>
</xsl:stylesheet>
