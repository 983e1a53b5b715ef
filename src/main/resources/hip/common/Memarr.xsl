<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'Memory'"/>
  <xsl:template name="form">
    <form method="post" action="{$plugin}SetMemConfigWebPlugin">
      <input type="hidden" name="oid" value="{$oid}"/>
      <label>Redundancy configuration <input name="redconfg" value="{$pair[@name='State']}"/></label><br/>
      <input type="submit" value="Apply"/>
    </form>
  </xsl:template>
</xsl:stylesheet>
