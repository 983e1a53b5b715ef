<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'Shutdown'"/>
  <xsl:template name="form">
    <form method="post" action="{$plugin}shtdwnWebPlugin">
      <input type="hidden" name="oid" value="{$oid}"/>
      <label><input type="radio" name="action1" value="1"/> Reboot</label><br/>
      <label><input type="radio" name="action1" value="2"/> Power off</label><br/>
      <label><input type="radio" name="action1" value="4"/> Power cycle</label><br/>
      <label><input type="checkbox" name="os" value="true"/> Shut down the operating system first</label><br/>
      <input type="submit" value="Apply"/>
    </form>
  </xsl:template>
</xsl:stylesheet>
