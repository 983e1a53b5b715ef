<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="logsort.xsl"/>
  <xsl:variable name="key" select="'Description'"/>
  <xsl:variable name="order" select="'ascending'"/>
</xsl:stylesheet>
