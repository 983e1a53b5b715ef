<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'Memory Devices'"/>
  <xsl:template name="form">
    <form method="post" action="{$plugin}ClrMemErrCountWebPlugin">
      <input type="hidden" name="oid" value="{//ServletArguments/@oid}"/>
      <xsl:for-each select="//Object">
        <label><input type="radio" name="check" value="{@oid}"/> Clear the error count of <xsl:value-of select="@oid"/></label><br/>
      </xsl:for-each>
      <input type="submit" value="Clear"/>
    </form>
  </xsl:template>
</xsl:stylesheet>
