<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'Automatic Recovery'"/>
  <xsl:template name="form">
    <form method="post" action="{$plugin}SetWatchdogWebPlugin">
      <input type="hidden" name="oid" value="{$oid}"/>
      <label>Action <input name="action1" value="{$pair[@name='Settings']}"/></label><br/>
      <label>Timer (seconds) <input name="timer" value="{$pair[@name='ExpiryTime']}"/></label><br/>
      <input type="submit" value="Apply"/>
    </form>
  </xsl:template>
</xsl:stylesheet>
