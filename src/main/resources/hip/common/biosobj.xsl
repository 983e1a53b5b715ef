<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'BIOS Setup'"/>
  <xsl:template name="form">
    <form method="post" action="{$plugin}setbiosobjWebPlugin">
      <input type="hidden" name="oid" value="{$oid}"/>
      <label>Setting <input name="actionsel" value="{$pair[@name='State']}"/></label><br/>
      <label><input type="checkbox" name="reboot" value="true"/> Reboot to apply</label><br/>
      <input type="submit" value="Apply"/>
    </form>
  </xsl:template>
</xsl:stylesheet>
