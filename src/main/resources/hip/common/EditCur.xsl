<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'Current Probe'"/>
  <xsl:template name="form">
    <xsl:call-template name="thresholds"><xsl:with-param name="submit" select="'SetCurrentWebPlugin'"/></xsl:call-template>
  </xsl:template>
</xsl:stylesheet>
