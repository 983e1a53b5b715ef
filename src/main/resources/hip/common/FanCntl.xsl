<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'Fan Control'"/>
  <xsl:template name="form">
    <form method="post" action="{$plugin}SetFanControlWebPlugin">
      <input type="hidden" name="oid" value="{$oid}"/>
      <input type="hidden" name="poid" value="{$oid}"/>
      <label>Fan control <input name="FanControl" value="{$pair[@name='FanControl']}"/></label><br/>
      <input type="submit" value="Apply"/>
    </form>
  </xsl:template>
</xsl:stylesheet>
